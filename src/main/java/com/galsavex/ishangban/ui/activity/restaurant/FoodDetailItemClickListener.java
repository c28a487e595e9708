/*
 * List item click listener that passes the clicked position straight to
 * FoodDetailActivity.setOrderIndex on the activity captured by create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class FoodDetailItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final FoodDetailActivity activity;

    private FoodDetailItemClickListener(FoodDetailActivity activity) {
        this.activity = activity;
    }

    public static BaseListAdapter.OnItemClickListener create(FoodDetailActivity activity) {
        return new FoodDetailItemClickListener(activity);
    }

    @Override
    public void onItemClick(int position) {
        // The position is forwarded as is; no range check happens here.
        activity.setOrderIndex(position);
    }
}
