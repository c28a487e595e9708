/*
 * Lists FuncParkEntity records as cards showing a picture, the building name, the acreage and the
 * direction. Taps on a card go to onItemClickListener with the card's layout position.
 * onBindViewHolder fills the views from the entity at the given position and falls back to a
 * bundled picture when the entity has no usable image string.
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

import com.jakewharton.rxbinding.view.RxView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.FuncParkEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class FuncParkAdapter extends BaseListAdapter<FuncParkEntity> {
    public FuncParkAdapter(Context context, List<FuncParkEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_func_park;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // A null list or a position past the end returns early instead of throwing from items.get,
        // leaving the holder with whatever it showed before.
        if (items == null || items.size() <= position)
            return;

        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final FuncParkEntity entity = items.get(position);

        viewHolder.mDirectionTv.setText(entity.getDirection());
        viewHolder.mTitleTv.setText(entity.getParkBuildName());
        // String concatenation turns an acreage of 120 into 120平米.
        viewHolder.mAreaTv.setText(entity.getAcreage() + "平米");

        // first of the comma-separated images, or the default picture
        if (!TextUtils.isEmpty(entity.getImages()) && entity.getImages().split(",").length > 0)
            viewHolder.mSdv.setImageURI(Uri.parse(entity.getImages().split(",")[0]));
        else {
            viewHolder.mSdv.setImageURI(new Uri.Builder()
                    .scheme("res").path(String.valueOf(R.mipmap.img_huoer))
                    .build());
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.area_tv)
        TextView mAreaTv;
        @BindView(R.id.direction_tv)
        TextView mDirectionTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RxView.clicks(itemView)
                    .subscribe(this::onClick);
        }

        /**
         * The position is read when the click happens rather than captured at bind time, so it
         * reflects the row's current place.
         */
        final void onClick(Void aVoid) {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getLayoutPosition());
        }
    }
}
