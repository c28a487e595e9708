/*
 * Shows message entities in a RecyclerView through BaseListAdapter, which gets the row layout and
 * the holder factory from the two overrides. Each holder binds its five views once, in its
 * constructor. onBindViewHolder then fills the title, the content and the formatted creation time
 * for the row's entity. It also marks read messages with a checked icon and half opacity, and
 * unread ones with an unchecked icon and full opacity.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MyMessageEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.util.AppUtils;

import java.util.List;

public class MyMessageAdapter  extends BaseListAdapter<MyMessageEntity> {
    public MyMessageAdapter(Context context, List<MyMessageEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_my_message;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createViewHolder only ever builds MyViewHolder. There is no
        // bounds check here, unlike NotifyAdapter, so the position must be inside items.
        final MyViewHolder viewHolder = (MyViewHolder)holder;
        final MyMessageEntity data = items.get(position);
        // Holders are reused, so the read mark and opacity are set on every bind. Otherwise a row
        // could keep state left on a reused view.
        viewHolder.mReadIconTv.setChecked(data.isRead());
        viewHolder.mTextLayout.setAlpha(data.isRead() ? 0.5f : 1.0f);

        viewHolder.mTitleTv.setText(data.getTitle());
        viewHolder.mContentTv.setText(data.getContent());
        viewHolder.mTimeTv.setText(AppUtils.formatDate(data.getCreatedAt()));

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.readIcon_tv)CheckedTextView mReadIconTv;
        @BindView(R.id.toolbar_title_tv)TextView mTitleTv;
        @BindView(R.id.time_tv)TextView mTimeTv;
        @BindView(R.id.content_tv)TextView mContentTv;
        @BindView(R.id.text_layout)LinearLayout mTextLayout;

        MyViewHolder(View view) {
            super(view);
            // Assigns the @BindView fields from the row view. This must happen before
            // onBindViewHolder reads any of them.
            ButterKnife.bind(this, view);
        }
    }
}
