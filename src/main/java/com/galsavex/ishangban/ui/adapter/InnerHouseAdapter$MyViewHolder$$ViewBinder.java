/*
 * Wires an InnerHouseAdapter.MyViewHolder to its row views. bind returns an InnerUnbinder whose
 * constructor looks up five views by id in source, casts each to its field's type and stores it in
 * the holder. The unbinder keeps the holder in target until unbind clears those same fields.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class InnerHouseAdapter$MyViewHolder$$ViewBinder<T extends InnerHouseAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends InnerHouseAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each required lookup throws when the id is missing from source or the view has
            // another type, and the quoted field name appears in that error.
            target.mAreaTv = finder.findRequiredViewAsType(source, R.id.area_tv, "field 'mAreaTv'", TextView.class);
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
            target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
            target.mTagTv = finder.findRequiredViewAsType(source, R.id.tag_tv, "field 'mTagTv'", TextView.class);
            target.mStatusTv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Unbinding twice throws, because the first call sets target to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mAreaTv = null;
            target.mMoneyTv = null;
            target.mSdv = null;
            target.mTagTv = null;
            target.mStatusTv = null;

            this.target = null;
        }
    }
}
