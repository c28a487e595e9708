/*
 * Shows SpecEntity items as a single-choice grid of checkable buttons labelled with
 * getSpecialName. Binding copies an entity's checked flag onto its view and, when the flag is set,
 * records that row in checkedPosition and checkedView. A click clears the old entity and view,
 * sets the new ones, then calls onItemClickListener.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.SpecEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class FoodSpecGridAdapter extends BaseListAdapter<SpecEntity> {
    public FoodSpecGridAdapter(Context context, List<SpecEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_spec_button;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View v) {
        return new MyViewHolder(v);
    }

    AppCompatCheckedTextView checkedView;
    /**
     * Defaults to 0 and only counts once checkedView is non-null, which happens after a checked
     * entity is bound or an item is clicked.
     */
    int checkedPosition;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final SpecEntity spec = items.get(position);
        viewHolder.mCheckedTextView.setText(spec.getSpecialName());
        viewHolder.mCheckedTextView.setChecked(spec.isChecked());

        // If more than one entity arrives checked, the last one bound wins: binding rows 1 and
        // then 3, both checked, leaves checkedPosition at 3.
        if (spec.isChecked()) {
            checkedPosition = position;
            checkedView = ((MyViewHolder) holder).mCheckedTextView;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkedTextView)
        AppCompatCheckedTextView mCheckedTextView;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            RxView.clicks(mCheckedTextView)
                    .subscribe(this::onClick);
        }

        // single choice: the checked state is kept in the entities as well as in the views
        final void onClick(Void aVoid) {
            if (checkedView != null) {
                if (getLayoutPosition() == checkedPosition)
                    return;

                // The old entity is cleared along with the old view, so a later rebind of that row
                // does not show it checked again.
                items.get(checkedPosition).setChecked(false);
                checkedView.setChecked(false);
            }

            checkedView = mCheckedTextView;
            checkedPosition = getLayoutPosition();
            items.get(getLayoutPosition()).setChecked(true);
            mCheckedTextView.setChecked(true);

            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getLayoutPosition());
        }

    }
}
