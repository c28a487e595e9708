/*
 * Supplies BaseListAdapter with the item_my_comment row layout and a MyViewHolder for each row.
 * The holder's ButterKnife fields cover avatar, name, rating, time, a button, comment and reply
 * text, and a restaurant picture, name and address.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MyCommentEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class MyCommentAdapter extends BaseListAdapter<MyCommentEntity> {

    public MyCommentAdapter(Context context, List<MyCommentEntity> items, RecyclerView rv) {
        super(context, items, rv);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_my_comment;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Static, so holders keep no reference to the enclosing adapter.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatar_sdv)
        SimpleDraweeView mAvatarSdv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.star_ratingBar)
        AppCompatRatingBar mStarRatingBar;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.again_btn)
        BootstrapButton mAgainBtn;
        @BindView(R.id.comment_tv)
        TextView mCommentTv;
        @BindView(R.id.commentReply_tv)
        TextView mCommentReplyTv;
        @BindView(R.id.restaurant_sdv)
        SimpleDraweeView mRestaurantSdv;
        @BindView(R.id.restaurant_tv)
        TextView mRestaurantTv;
        @BindView(R.id.address_tv)
        TextView mAddressTv;

        MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind locates the matching ViewBinder for this class and assigns all ten
            // @BindView fields from itemView, throwing if any required view is missing.
            ButterKnife.bind(this, itemView);
        }
    }
}
