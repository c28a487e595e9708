/*
 * Connects a DeviceAdapter.MyViewHolder to its row views. bind returns an InnerUnbinder, and that
 * constructor fills the holder's image and text fields from source at once, so the holder is
 * usable as soon as bind returns.
 */
package com.galsavex.ishangban.ui.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

/**
 * @see com.galsavex.ishangban.ui.adapter.DeviceAdapter.MyViewHolder
 */
public class DeviceAdapter$MyViewHolder$$ViewBinder<T extends DeviceAdapter.MyViewHolder> implements ViewBinder<T> {


    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends DeviceAdapter.MyViewHolder> implements Unbinder {
        protected T target;


        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;


            // If the id is missing from source or the view has another type, this call fails
            // instead of leaving the field null. The quoted field name is used in that error.
            target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
            target.mTv = finder.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", android.widget.TextView.class);
        }

        @Override
        public void unbind() {
            // Only this binder's reference is cleared. mSdv and mTv on the holder keep their
            // views.
            target = null;
        }


    }
}
