/*
 * Shows a list of user comments in a RecyclerView on top of BaseListAdapter. The base class
 * supplies the items list, inflates item_comment through getItemLayoutId and builds holders
 * through createViewHolder. onBindViewHolder fills a MyViewHolder from the CommentEntity at the
 * position with the name, star rating, text, avatar and formatted creation date. It also shows a
 * reply block only for comments that have a reply.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CommentEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.AppUtils;

import java.util.List;

public class CommentAdapter extends BaseListAdapter<CommentEntity> {

    public CommentAdapter(Context context, List<CommentEntity> entities, RecyclerView recyclerView) {
        super(context, entities, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_comment;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new CommentAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is used as an index without a range check, so it must be within items.
        CommentEntity commentEntity = items.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The reply block is set to GONE explicitly because holders are recycled. A row first
        // bound to a replied comment would otherwise keep showing that old reply.
        if (commentEntity.isReply()) {
            viewHolder.mCommentReplyLayout.setVisibility(View.VISIBLE);
            viewHolder.mCommentReplyTv.setText(commentEntity.getReply());
        } else {
            viewHolder.mCommentReplyLayout.setVisibility(View.GONE);
        }
        viewHolder.mNameTv.setText(commentEntity.getUserName());
        // Stored stars are scaled down by ten. For example, a value of 45 becomes 45 / 10f = 4.5
        // on the rating bar.
        viewHolder.mStarRatingBar.setRating(commentEntity.getStar() / 10f);
        viewHolder.mCommentTv.setText(commentEntity.getContent());
        // With a null or empty head URL nothing is parsed and the avatar view is cleared.
        if (!TextUtils.isEmpty(commentEntity.getUserHead())) {
            viewHolder.mAvatarSdv.setImageURI(Uri.parse(commentEntity.getUserHead()));
        } else {
            viewHolder.mAvatarSdv.setImageURI((Uri) null);
        }
        viewHolder.mDateTv.setText(AppUtils.formatDate(commentEntity.getCreatedAt()));
    }

    /**
     * The annotated fields are filled by ButterKnife.bind in the constructor, so every id must
     * exist in the item_comment layout.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatar_sdv)
        SimpleDraweeView mAvatarSdv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.star_ratingBar)
        AppCompatRatingBar mStarRatingBar;
        @BindView(R.id.comment_tv)
        TextView mCommentTv;
        @BindView(R.id.commentReply_tv)
        TextView mCommentReplyTv;
        @BindView(R.id.commentReply_layout)
        LinearLayout mCommentReplyLayout;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
