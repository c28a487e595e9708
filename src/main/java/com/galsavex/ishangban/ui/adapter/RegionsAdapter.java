/*
 * Lists AreaEntity items as one-line rows showing each area's city, and reports row clicks by
 * position to the base adapter's onItemClickListener. The base class inflates item_text through
 * getItemLayoutId and builds holders through createViewHolder. onBindViewHolder then writes the
 * city text.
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
import com.galsavex.ishangban.data.entity.AreaEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class RegionsAdapter extends BaseListAdapter<AreaEntity> {

    public RegionsAdapter(Context context, List<AreaEntity> items, RecyclerView recyclerView) {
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
        // Skips binding for a null list or an index at or beyond the list size.
        if(items == null || items.size() <= position){
            return;
        }
        AreaEntity regionsEntity = items.get(position);
        MyViewHolder vh = (MyViewHolder) holder;
        vh.mNameTv.setText(regionsEntity.getCity());

    }


    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        TextView mNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One click subscription is made per holder when it is created, so rebinding a
            // recycled holder never adds another.
            RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        /**
         * Passes getLayoutPosition at click time, which is the row's place in the last layout
         * rather than the position it was bound with; nothing happens while no listener is set.
         */
        final void onItemClick(Void aVoid) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }
}
