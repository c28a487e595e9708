/*
 * Shows a single-choice list of ParentEntity names in which the chosen row is checked and shows a
 * side marker. The adapter remembers the last checked name view and its position in selectedView
 * and selectedPosition, set both when a checked entity is bound and when a row is clicked. A click
 * unchecks the previous view and entity, then checks the clicked one in both the view and items,
 * so the isChecked flags and the visible state move together.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ParentEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class ParentAdapter extends BaseListAdapter<ParentEntity> {

    /**
     * A null selectedView means nothing has been selected yet, and the click handler then skips
     * the unchecking step.
     */
    AppCompatCheckedTextView selectedView;
    int selectedPosition;

    public ParentAdapter(Context context, List<ParentEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_area_parent;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParentEntity parentEntity = items.get(position);
        MyViewHolder viewHolder = (MyViewHolder) holder;
        if (parentEntity.name != null) {
            viewHolder.mNameTv.setText(parentEntity.name);
        } else {
            viewHolder.mNameTv.setText(null);
        }

        if (parentEntity.isChecked) {
            viewHolder.mNameTv.setChecked(true);
            viewHolder.mSideView.setVisibility(View.VISIBLE);
            // Records a checked entity as the current selection so a later click can clear it.
            selectedView = viewHolder.mNameTv;
            selectedPosition = position;

        } else {
            viewHolder.mNameTv.setChecked(false);
            viewHolder.mSideView.setVisibility(View.GONE);
        }
    }

    // the side marker is the second child of the name view's FrameLayout
    private View getSideView(View view) {
        // The cast needs the name view's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout frameLayout = (FrameLayout) view.getParent();
        return frameLayout.getChildAt(1);
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        AppCompatCheckedTextView mNameTv;
        @BindView(R.id.side_view)
        View mSideView;


        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            com.jakewharton.rxbinding.view.RxView.clicks(mNameTv).subscribe(this::onItemClick);
        }


        final void onItemClick(Void aVoid) {
            // The listener is told of every click, including a click on the row that is already
            // selected.
            if (onItemClickListener != null) {

                onItemClickListener.onItemClick(getLayoutPosition());
            }
            if (selectedView != null) {
                // A repeated click on the selected row changes nothing.
                if (getLayoutPosition() == selectedPosition) {
                    return;
                }
                selectedView.setChecked(false);

                View sideView = getSideView(selectedView);

                sideView.setVisibility(View.GONE);


                // Clears the old entity's flag so that rebinding after scrolling does not show two
                // checked rows.
                items.get(selectedPosition).isChecked = false;
            }

            selectedView = mNameTv;

            selectedPosition = getLayoutPosition();

            mNameTv.setChecked(true);

            View sideView = getSideView(mNameTv);

            sideView.setVisibility(View.VISIBLE);

            items.get(getLayoutPosition()).isChecked = true;
        }
    }
}
