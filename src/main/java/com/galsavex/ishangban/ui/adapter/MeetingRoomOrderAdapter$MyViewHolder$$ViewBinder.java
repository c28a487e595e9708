/*
 * Connects MeetingRoomOrderAdapter.MyViewHolder to its layout. The InnerUnbinder built by bind
 * finds the title, date and picture views by id in source and puts them into the holder. unbind
 * nulls them again and forgets the holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class MeetingRoomOrderAdapter$MyViewHolder$$ViewBinder<T extends MeetingRoomOrderAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MeetingRoomOrderAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Any id absent from source, or bound to a view of another type, makes
            // findRequiredViewAsType throw with the quoted field name.
            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
            target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
            target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A null target means unbind already ran, so a second call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mTitleTv = null;
            target.mDateTv = null;
            target.mSdv = null;

            this.target = null;
        }
    }
}
