/*
 * Shows DeviceEntity items in a RecyclerView, with an image and a name on each row. The two
 * overrides give BaseListAdapter the row layout and a way to wrap each row view in MyViewHolder.
 * onBindViewHolder then copies the entity at the given position into that holder's views.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.DeviceEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class DeviceAdapter extends BaseListAdapter<DeviceEntity> {


    public DeviceAdapter(Context context, List<DeviceEntity> items, RecyclerView mRcv) {
        super(context, items, mRcv);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_device;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes items directly, so it must be within the list held by
        // BaseListAdapter.
        DeviceEntity entity = items.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // An image id of 0 means the device has no picture. The else branch sets a null Uri so
        // that a recycled row does not keep the previous device's image.
        if (entity.getImgRes() != 0) {
            // Fresco loads local drawables through the "res" scheme with the resource id as path
            Uri uri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(entity.getImgRes()))
                    .build();
            viewHolder.mSdv.setImageURI(uri);
        } else {
            viewHolder.mSdv.setImageURI((Uri) null);
        }
        // Both branches set the text, so a reused row never shows an old name. A null name leaves
        // the label empty.
        if (entity.getName() != null)
            viewHolder.mTv.setText(entity.getName());
        else
            viewHolder.mTv.setText(null);
    }


    /**
     * This is an inner class rather than a static one, so each holder keeps a reference to its
     * adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sdv)
        SimpleDraweeView mSdv;
        @BindView(R.id.tv)
        TextView mTv;

        MyViewHolder(View itemView) {
            super(itemView);
            // mSdv and mTv stay null until this call assigns them from itemView.
            ButterKnife.bind(this, itemView);
        }
    }

}
