/*
 * Declares a list adapter for RestaurantEntity rows that uses the item_text layout and a holder
 * with one name view, which reports clicks by layout position. onBindViewHolder has an empty body,
 * so rows show only what the layout, or a recycled holder, already contains.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

public class RestaurantAdapter extends BaseListAdapter<RestaurantEntity> {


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

    }

    /**
     * The constructor is protected and passes null for context, list and RecyclerView to the base
     * class, so only this package or subclasses can create an instance.
     */
    protected RestaurantAdapter() {
        super(null, null, null);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        /**
         * Forwards the click with the current layout position, and only if a listener has been set
         * on the base adapter.
         */
        final void onItemClick(Void aVoid) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
