/*
 * Binds the two image views of an upload grid cell, the picture and its delete button, to the
 * holder's mImage and mBtnDel inside the InnerUnbinder constructor. bind does nothing beyond
 * creating that unbinder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class UploadImageAdapter$MyViewHolder$$ViewBinder<T extends UploadImageAdapter.MyViewHolder>
        implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends UploadImageAdapter.MyViewHolder>
            implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Both ids must exist and hold ImageViews, or findRequiredViewAsType fails the bind.
            target.mImage = finder.findRequiredViewAsType(source, R.id.image, "field 'mImage'",
                    ImageView.class);
            target.mBtnDel = finder.findRequiredViewAsType(source, R.id.btnDel, "field 'mBtnDel'",
                    ImageView.class);
        }

        @Override
        public void unbind() {
            // Clearing target leaves the holder's two view fields set.
            target = null;
        }
    }
}
