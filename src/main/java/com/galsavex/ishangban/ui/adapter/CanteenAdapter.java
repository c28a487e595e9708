/*
 * Lists canteens by name, one text view per row from the item_text layout, and a tap on a row
 * passes its layout position to the inherited item click listener when one has been set.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CanteenEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

/**订餐厅列表adapter
 */
public class CanteenAdapter extends BaseListAdapter<CanteenEntity> {

    public CanteenAdapter(Context context, List<CanteenEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_text;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        CanteenEntity canteenEntity = items.get(position);
        myHolder.mNameTv.setText(canteenEntity.getCanteenName());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Subscribed once when the holder is created, so the handler reads the row's current
            // position when the click arrives instead of holding one from binding.
            RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        final void onItemClick(Void aVoid) {
            // getLayoutPosition gives the position as of the last layout pass, which matches the
            // row the user saw and tapped.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
