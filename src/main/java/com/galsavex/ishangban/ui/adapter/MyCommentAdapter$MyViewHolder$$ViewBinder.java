/*
 * Binds ten views of a MyCommentAdapter.MyViewHolder, including two SimpleDraweeViews, a rating
 * bar and a BootstrapButton. Each view is looked up by id in source and cast to its field's type.
 * bind returns an InnerUnbinder that does the lookups in its constructor and keeps the holder so
 * unbind can null all ten fields later.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatRatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class MyCommentAdapter$MyViewHolder$$ViewBinder<T extends MyCommentAdapter.MyViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MyCommentAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Lookups run in field order, so the first id that is missing from source, or bound to
            // a view of another type, throws and leaves the later fields unset.
            target.mAvatarSdv = finder.findRequiredViewAsType(source, R.id.avatar_sdv, "field 'mAvatarSdv'", SimpleDraweeView.class);
            target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
            // star_ratingBar must be an AppCompatRatingBar and again_btn a BootstrapButton in the
            // layout, or these lookups fail.
            target.mStarRatingBar = finder.findRequiredViewAsType(source, R.id.star_ratingBar, "field 'mStarRatingBar'", AppCompatRatingBar.class);
            target.mTimeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
            target.mAgainBtn = finder.findRequiredViewAsType(source, R.id.again_btn, "field 'mAgainBtn'", BootstrapButton.class);
            target.mCommentTv = finder.findRequiredViewAsType(source, R.id.comment_tv, "field 'mCommentTv'", TextView.class);
            target.mCommentReplyTv = finder.findRequiredViewAsType(source, R.id.commentReply_tv, "field 'mCommentReplyTv'", TextView.class);
            target.mRestaurantSdv = finder.findRequiredViewAsType(source, R.id.restaurant_sdv, "field 'mRestaurantSdv'", SimpleDraweeView.class);
            target.mRestaurantTv = finder.findRequiredViewAsType(source, R.id.restaurant_tv, "field 'mRestaurantTv'", TextView.class);
            target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // target acts as the bound marker: after the first unbind it is null, and any further
            // call throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.mAvatarSdv = null;
            target.mNameTv = null;
            target.mStarRatingBar = null;
            target.mTimeTv = null;
            target.mAgainBtn = null;
            target.mCommentTv = null;
            target.mCommentReplyTv = null;
            target.mRestaurantSdv = null;
            target.mRestaurantTv = null;
            target.mAddressTv = null;

            this.target = null;
        }
    }
}
