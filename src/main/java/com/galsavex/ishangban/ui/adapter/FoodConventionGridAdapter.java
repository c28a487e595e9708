/*
 * Shows a list of strings as a single-choice grid of checkable text buttons, with the first entry
 * chosen until the user picks another. onBindViewHolder checks the row whose position equals
 * checkedPosition and remembers its view in checkedView. A click in a holder unchecks that
 * remembered view, moves both fields to the clicked row and then tells onItemClickListener. The
 * two fields are shared by all holders of one adapter.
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
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class FoodConventionGridAdapter extends BaseListAdapter<String> {
    public FoodConventionGridAdapter(Context context, List<String> items, RecyclerView recyclerView) {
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
     * Starts at 0, so on the first bind the item at position 0 shows as chosen.
     */
    int checkedPosition = 0;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder viewHolder = (MyViewHolder) holder;
        final String convention = items.get(position);
        viewHolder.mCheckedTextView.setText(convention);

        // Both branches set the checked state, because a recycled holder may still carry the state
        // of the row it showed before.
        if (position == checkedPosition) {
            viewHolder.mCheckedTextView.setChecked(true);
            checkedView = viewHolder.mCheckedTextView;
        } else
            viewHolder.mCheckedTextView.setChecked(false);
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

        // single choice: uncheck the previous item and check the clicked one
        final void onClick(Void aVoid) {
            if (checkedView != null) {
                // Clicking the item that is already chosen changes nothing and does not notify the
                // listener; this test is only reached once checkedView has been set.
                if (getLayoutPosition() == checkedPosition)
                    return;

                checkedView.setChecked(false);
            }

            checkedView = mCheckedTextView;
            checkedPosition = getLayoutPosition();
            mCheckedTextView.setChecked(true);

            if (onItemClickListener != null)
                onItemClickListener.onItemClick(getLayoutPosition());
        }

    }
}
