/*
 * Lists city entries in rows built from the shared one-line text layout, with holders created
 * through BaseListAdapter's createViewHolder hook. Each row holder finds its name view with
 * ButterKnife and reports clicks by position to the item click listener inherited from
 * BaseListAdapter.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CityEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class CityAdapter extends BaseListAdapter<CityEntity> {

    public CityAdapter(Context context, List<CityEntity> items, RecyclerView recyclerView) {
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

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        /**
         * The position comes from getLayoutPosition at click time; with no listener set the click
         * is ignored.
         */
        final void onItemClick(Void v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
