/*
 * Shows food categories as a single-choice list; each row has a name and a badge with its
 * selectedCount, hidden at zero. The checked row is tracked both as isChecked on the items and as
 * selectedView plus selectedPosition. onBindViewHolder sets these from isChecked, and the click
 * handler moves them from the old row to the new one before notifying onItemClickListener.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.FoodCategoryEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;

import java.util.List;

public class FoodCategoryAdapter extends BaseListAdapter<FoodCategoryEntity>{
    /**
     * Position of the checked row; it means something only while selectedView is non-null.
     */
    int selectedPosition;

    /**
     * View of the checked row, so it can be unchecked directly on the next click without a rebind.
     */
    AppCompatCheckedTextView selectedView;

    public FoodCategoryAdapter(Context context, List<FoodCategoryEntity> items, RecyclerView recyclerView) {
        super(context, items, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_food_spec;
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodCategoryEntity foodCategoryEntity = items.get(position);
        MyViewHolder holder1 = (MyViewHolder) holder;
        holder1.mNameTv.setText(foodCategoryEntity.name);
        if(foodCategoryEntity.selectedCount>0){
            holder1.mCountTv.setText(String.valueOf(foodCategoryEntity.selectedCount));
            holder1.mCountTv.setVisibility(View.VISIBLE);
        }else {
            holder1.mCountTv.setVisibility(View.GONE);
        }

        if(foodCategoryEntity.isChecked){
            holder1.mNameTv.setChecked(true);
            selectedView = holder1.mNameTv;
            selectedPosition = position;
        }else {
            holder1.mNameTv.setChecked(false);
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.name_tv)
        AppCompatCheckedTextView mNameTv;
        @BindView(R.id.count_tv) TextView mCountTv;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            com.jakewharton.rxbinding.view.RxView.clicks(mNameTv).subscribe(this::onItemClick);
        }

        final void onItemClick(Void aVoid){
            // Clicking the row that is already checked returns without notifying the listener.
            // With no prior selection, any click checks its row.
            if(selectedView!=null){
                if(getLayoutPosition() == selectedPosition){
                    return;
                }
                selectedView.setChecked(false);
                // isChecked is cleared as well, so the old row comes back unchecked when it is
                // rebound.
                items.get(selectedPosition).isChecked = false;
            }
            selectedView = mNameTv;selectedPosition = getLayoutPosition();
            mNameTv.setChecked(true);
            items.get(getLayoutPosition()).isChecked = true;
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(getLayoutPosition());
            }
        }
    }

}
