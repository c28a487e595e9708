/*
 * Shows middle-level child entries as a single-choice list of checkable names. Each
 * ChildMiddleEntity's isChecked flag holds the stored state, and bind copies it onto the view. A
 * click moves the check from the last clicked row to the clicked one, updating both the views and
 * the flags.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ChildMiddleEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

public class ChildMiddleAdapter extends BaseListAdapter<ChildMiddleEntity> {

    /**
     * The row checked by the last click and its position. Both stay unset until the first click,
     * since bind never changes them.
     */
    AppCompatCheckedTextView selectedView;

    int selectedPosition;

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_middle_child;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding sets the name and restores the item's checked state; clicks change the selection.
        ChildMiddleEntity child = items.get(position);
        MyViewHolder itemHolder = (MyViewHolder) holder;
        if (child.name != null) {
            itemHolder.mNameTv.setText(child.name);
        }
        itemHolder.mNameTv.setChecked(child.isChecked);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        AppCompatCheckedTextView mNameTv;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(this::onItemClick);
        }

        final void onItemClick(Void v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getLayoutPosition());
            }
            // Clicking the recorded row does nothing beyond notifying the listener. For example,
            // after row 1 was clicked, a click on row 4 unchecks row 1 and checks row 4; a second
            // click on row 4 returns here.
            if (selectedView != null) {
                if (getLayoutPosition() == selectedPosition)
                    return;
                selectedView.setChecked(false);
                items.get(selectedPosition).isChecked = false;
            }
            selectedView = mNameTv;
            selectedPosition = getLayoutPosition();
            mNameTv.setChecked(true);
            items.get(getLayoutPosition()).isChecked = true;
        }
    }

    /**
     * Callable only from subclasses and the same package; it passes null context, items and
     * RecyclerView to BaseListAdapter.
     */
    protected ChildMiddleAdapter() {
        super(null, null, null);
    }
}
