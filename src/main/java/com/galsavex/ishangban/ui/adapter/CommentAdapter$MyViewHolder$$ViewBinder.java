/*
 * Wires a comment row's views into a CommentAdapter.MyViewHolder and later releases them. bind
 * hands the work to InnerUnbinder, whose constructor looks up each of the seven required views by
 * id in the source and stores it in the matching holder field. The Unbinder it returns clears
 * those same fields again. The ids and field names here must match the @BindView fields declared
 * on MyViewHolder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatRatingBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class CommentAdapter$MyViewHolder$$ViewBinder<T extends CommentAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder_, T target_, Object source_) {
        return new InnerUnbinder<>(target_, finder_, source_);
    }

    /**
     * Simple implementation of {@link Unbinder} that just implements the {@code unbind} method.
     */
    protected static class InnerUnbinder<T extends CommentAdapter.MyViewHolder> implements Unbinder {
        protected T target;
        /**
         * The target is kept first so that unbind can reach it. Each lookup is required, and the
         * quoted field name is the description used in the error when a view is missing or has the
         * wrong type.
         */
        protected InnerUnbinder(T target_, Finder finder_, Object source_) {
            target = target_;
            target_.mAvatarSdv = finder_.findRequiredViewAsType(source_, R.id.avatar_sdv, "field \'mAvatarSdv\'", SimpleDraweeView.class);
            target_.mNameTv = finder_.findRequiredViewAsType(source_, R.id.name_tv, "field \'mNameTv\'", TextView.class);
            target_.mDateTv = finder_.findRequiredViewAsType(source_, R.id.date_tv, "field \'mDateTv\'", TextView.class);
            target_.mStarRatingBar = finder_.findRequiredViewAsType(source_, R.id.star_ratingBar, "field \'mStarRatingBar\'", AppCompatRatingBar.class);
            target_.mCommentTv = finder_.findRequiredViewAsType(source_, R.id.comment_tv, "field \'mCommentTv\'", TextView.class);
            target_.mCommentReplyTv = finder_.findRequiredViewAsType(source_, R.id.commentReply_tv, "field \'mCommentReplyTv\'", TextView.class);
            target_.mCommentReplyLayout = finder_.findRequiredViewAsType(source_, R.id.commentReply_layout, "field \'mCommentReplyLayout\'", LinearLayout.class);
        }

        @Override
        public void unbind() {
            // The target is null only after an earlier unbind, so a second call does nothing.
            if (target == null) {
                return;
            }
            target.mAvatarSdv = null;
            target.mNameTv = null;
            target.mDateTv = null;
            target.mStarRatingBar = null;
            target.mCommentTv = null;
            target.mCommentReplyTv = null;
            target.mCommentReplyLayout = null;
            // Dropping the target makes every later unbind call return early.
            target = null;
        }
    }
}
