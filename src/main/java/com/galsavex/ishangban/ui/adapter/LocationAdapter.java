/*
 * Shows PoiItem results in a RecyclerView, one row per item with its title above its snippet.
 * BaseListAdapter gets the item_location layout and a MyViewHolder per row from this class. Each
 * tap on a row is passed on, as its layout position, to the adapter's item-click listener.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class LocationAdapter extends BaseListAdapter<PoiItem> {

    public LocationAdapter(Context context, List<PoiItem> items, RecyclerView rv) {
        super(context, items, rv);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_location;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // There is no bounds check here, so items must be non-null and must contain position.
        PoiItem entity = items.get(position);

        MyViewHolder viewHolder = (MyViewHolder) holder;
        viewHolder.mLocationTitleTv.setText(entity.getTitle());
        viewHolder.mLocationTv.setText(entity.getSnippet());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.locationTitle_tv)
        TextView mLocationTitleTv;
        @BindView(R.id.location_tv)
        TextView mLocationTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // RxView.clicks sets itemView's click listener and emits once per tap into onClick.
            RxView.clicks(itemView).subscribe(this::onClick);
        }

        final void onClick(Void nothing) {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getLayoutPosition());
        }
    }
}
