/*
 * Lists ParkEntity names in a RecyclerView, one item_text row per park. Each MyViewHolder
 * subscribes to clicks on its whole row and reports the row's layout position to
 * onItemClickListener, leaving the outcome of a click to the caller.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class ParkAdapter extends BaseListAdapter<ParkEntity> {

    public ParkAdapter(Context context, List<ParkEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_text;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The holder keeps no reference to the entity, so the caller resolves a clicked item from
        // its position.
        viewHolder.mNameTv.setText(items.get(position).getName());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        final void onItemClick(Void aVoid) {
            // With no listener set, clicks are ignored.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }

    }

}
