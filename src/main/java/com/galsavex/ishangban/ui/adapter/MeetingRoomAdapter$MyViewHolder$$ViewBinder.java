/*
 * Holds the ButterKnife lookups for MeetingRoomAdapter.MyViewHolder. bind hands back an
 * InnerUnbinder whose constructor finds six views by id in source and assigns them to the holder's
 * fields. Its unbind nulls the same six fields and drops its reference to the holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class MeetingRoomAdapter$MyViewHolder$$ViewBinder<T extends MeetingRoomAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MeetingRoomAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // The requested class must match the field, so mImageView is looked up as an ImageView
            // and mSdv as a SimpleDraweeView; a missing or mismatched view throws here.
            target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
            target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
            target.mImageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
            target.mGalleryfulTv = finder.findRequiredViewAsType(source, R.id.galleryful_tv, "field 'mGalleryfulTv'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // Only the first unbind succeeds; later calls throw because target was cleared.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mSdv = null;
            target.mTitleTv = null;
            target.mMoneyTv = null;
            target.mAddressTv = null;
            target.mImageView = null;
            target.mGalleryfulTv = null;

            this.target = null;
        }
    }
}
