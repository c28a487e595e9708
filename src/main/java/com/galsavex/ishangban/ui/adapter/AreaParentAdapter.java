/*
 * Runs a single-choice list of parent areas, where selection state lives in each entity's
 * isChecked flag and in the adapter's selectedNameTv and selectedPosition. Binding restores a
 * row's checked text and side marker from isChecked and records that row as the selected one.
 * Tapping another row unchecks the previously selected row's view and entity, then checks the
 * tapped one. getSideView reaches the marker as the second child of the text view's FrameLayout
 * parent, so the row layout must keep that structure.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.AreaParentEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class AreaParentAdapter extends BaseListAdapter<AreaParentEntity> {

    AppCompatCheckedTextView selectedNameTv;
    int selectedPosition;

    public AreaParentAdapter(Context context, List<AreaParentEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    /**
     * Assumes the view's parent is a FrameLayout whose child at index 1 is the side marker,
     * otherwise the cast fails or another view is returned.
     */
    private View getSideView(View currentView) {
        return ((FrameLayout) currentView.getParent()).getChildAt(1);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_area_parent;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View itemView) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AreaParentEntity areaParentEntity = items.get(position);
        MyViewHolder myHolder = (MyViewHolder) holder;

        if (areaParentEntity.isChecked) {
            myHolder.mNameTv.setChecked(true);
            myHolder.mSideView.setVisibility(View.VISIBLE);
            // Remembering the bound view lets a later tap uncheck it without rebinding the list.
            selectedNameTv = myHolder.mNameTv;
            selectedPosition = position;
        } else {
            myHolder.mNameTv.setChecked(false);
            myHolder.mSideView.setVisibility(View.GONE);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name_tv)
        AppCompatCheckedTextView mNameTv;

        @BindView(R.id.side_view)
        View mSideView;

        MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            RxView.clicks(mNameTv).subscribe(this::onItemSelected);
        }

        final void onItemSelected(Void aVoid) {
            // On the first selection, before any checked row has been bound or tapped, there is
            // nothing to clear.
            if (selectedNameTv != null) {
                // Tapping the row that is already selected changes nothing.
                if (getLayoutPosition() == selectedPosition) {
                    return;
                }
                selectedNameTv.setChecked(false);
                getSideView(selectedNameTv).setVisibility(View.GONE);
                // The entity flag is cleared as well as the view, so rebinding that row later does
                // not show it as checked again.
                items.get(selectedPosition).isChecked = false;
            }
            selectedNameTv = mNameTv;
            selectedPosition = getLayoutPosition();
            mNameTv.setChecked(true);
            getSideView(mNameTv).setVisibility(View.VISIBLE);
            items.get(getLayoutPosition()).isChecked = true;
        }
    }
}
