/*
 * Fills a MemberPointAdapter.MyViewHolder with its title, date and money views, found by id in
 * source, and empties those fields on unbind. The InnerUnbinder made by bind keeps the holder
 * until then.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class MemberPointAdapter$MyViewHolder$$ViewBinder<T extends MemberPointAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MemberPointAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
            target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
            // money_tv is looked up as an AppCompatCheckedTextView to match the field's type; a
            // plain TextView in the layout would make this call throw.
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", AppCompatCheckedTextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Calling unbind a second time throws, because target is already null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTitleTv = null;
            target.mDateTv = null;
            target.mMoneyTv = null;

            this.target = null;
        }
    }
}
