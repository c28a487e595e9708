/*
 * Shows child entries as a single-choice list of checkable names. Selection is kept in two places
 * that must agree: each ChildEntity's isChecked flag, and the adapter's record of the selected
 * view, position and name. Binding restores checks from the flags and records a checked row as the
 * current selection. A click unchecks the recorded row in both places and checks the clicked one.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ChildEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class ChildAdapter extends BaseListAdapter<ChildEntity> {

    /**
     * The view, position and name of the row currently shown as checked; bind and clicks always
     * set all three together.
     */
    AppCompatCheckedTextView selectedView;

    int selectedPosition;

    String selectedName;

    public ChildAdapter(Context context, List<ChildEntity> items, RecyclerView recyclerView) {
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
        ChildEntity child = items.get(position);
        MyViewHolder itemHolder = (MyViewHolder) holder;
        if (child.name != null) {
            itemHolder.mNameTv.setText(child.name);
        }

        // When more than one entity is flagged, the last one bound becomes the recorded selection.
        if (child.isChecked) {
            itemHolder.mNameTv.setChecked(true);
            selectedView = itemHolder.mNameTv;
            selectedPosition = position;
            selectedName = child.name;
        } else {
            itemHolder.mNameTv.setChecked(false);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        AppCompatCheckedTextView mNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        /**
         * The listener is told before the selection changes, so it sees the previous isChecked
         * flags. Example: with row 0 selected, a click on row 2 unchecks row 0's view and flag,
         * then checks row 2 and records it.
         */
        final void onItemClick(Void v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }

            String name = items.get(getLayoutPosition()).name;
            // A null name is treated as "", so the equals check below cannot throw.
            name = name == null ? "" : name;
            if (selectedView != null) {
                // the item that is already selected was clicked again
                if (getLayoutPosition() == selectedPosition & name.equals(selectedName))
                    return;
                // A failure here, such as selectedPosition lying past the end of a shortened list,
                // is printed and skipped, so the new selection is still made.
                try {
                    selectedView.setChecked(false);
                    items.get(selectedPosition).isChecked = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            selectedView = mNameTv;
            selectedPosition = getLayoutPosition();
            selectedName = name;
            mNameTv.setChecked(true);
            items.get(getLayoutPosition()).isChecked = true;
        }
    }
}
