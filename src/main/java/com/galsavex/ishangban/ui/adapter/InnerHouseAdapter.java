/*
 * Binds HousesEntity items to RecyclerView rows through BaseListAdapter, which asks this class for
 * the item_inner_house layout and a MyViewHolder per row. onBindViewHolder fills the area, fee,
 * first image and decoration label. A click on a row reaches the adapter's item-click listener
 * with the row position.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.HousesEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class InnerHouseAdapter extends BaseListAdapter<HousesEntity> {

    public InnerHouseAdapter(Context context, List<HousesEntity> items, RecyclerView rv) {
        super(context, items, rv);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_inner_house;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null list or a position past its end returns early instead of throwing.
        if (items == null || items.size() <= position)
            return;
        MyViewHolder viewHolder = (MyViewHolder) holder;
        HousesEntity entity = items.get(position);
        viewHolder.mAreaTv.setText(String.valueOf(entity.getArea()));
        viewHolder.mMoneyTv.setText(String.format("￥%s", String.valueOf(entity.getFee() / 100)));
        if (!TextUtils.isEmpty(entity.getImages())) {
            // Only the first comma-separated entry is shown, so "a.jpg,b.jpg" loads a.jpg.
            viewHolder.mSdv.setImageURI(Uri.parse(entity.getImages().split(",")[0]));
        } else {
            // The cast selects the Uri overload, and null clears any picture left from the row
            // this recycled holder showed before.
            viewHolder.mSdv.setImageURI((Uri) null);
        }
        // getBeautiful() must not be null, since a switch on a null String throws
        // NullPointerException; codes other than A to E show 其他.
        switch (entity.getBeautiful()) {
            case "A":
                viewHolder.mTagTv.setText("毛坯");
                break;
            case "B":
                viewHolder.mTagTv.setText("简装");
                break;
            case "C":
                viewHolder.mTagTv.setText("中装");
                break;
            case "D":
                viewHolder.mTagTv.setText("精装");
                break;
            case "E":
                viewHolder.mTagTv.setText("豪装");
                break;
            default:
                viewHolder.mTagTv.setText("其他");
        }
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.area_tv)
        TextView mAreaTv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.tag_tv)
        TextView mTagTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RxView.clicks(itemView).subscribe(this::onClick);
        }

        final void onClick(Void nothing) {
            // Being an inner class lets the holder read the enclosing adapter's
            // onItemClickListener; with none set, the click is dropped.
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getLayoutPosition());
        }
    }
}
