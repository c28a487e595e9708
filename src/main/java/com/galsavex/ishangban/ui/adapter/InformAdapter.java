/*
 * Backs a list of InformEntity items with rows that hold an image, a title and a date, and opens
 * WebViewActivity when a row is tapped. Each holder subscribes to clicks on its whole item view
 * when it is created, and the handler starts the activity with the adapter's context.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.InformEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.WebViewActivity;

import java.util.List;

public class InformAdapter extends BaseListAdapter<InformEntity> {
    public InformAdapter(Context context, List<InformEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_inform;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final InformEntity entity = items.get(position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.date_tv)
        TextView mDateTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The subscription is made once per holder, so reusing the holder for another row does
            // not add a second click handler.
            RxView.clicks(itemView)
                    .subscribe(this::onClick);
        }

        final void onClick(Void aVoid) {
            // The handler ignores the tapped position and opens WebViewActivity with the same
            // fixed address for every row.
            WebViewActivity.start(context, "www.baidu.com");
        }
    }
}
