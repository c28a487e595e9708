/*
 * List item click listener that hands the clicked position to FoodSendTimeActivity.onTimeSelected
 * on the activity captured by create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class FoodSendTimeItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final FoodSendTimeActivity activity;

    private FoodSendTimeItemClickListener(FoodSendTimeActivity activity) {
        this.activity = activity;
    }

    public static BaseListAdapter.OnItemClickListener create(FoodSendTimeActivity activity) {
        return new FoodSendTimeItemClickListener(activity);
    }

    @Override
    public void onItemClick(int position) {
        // The position is passed on unchanged, with no range check here.
        activity.onTimeSelected(position);
    }
}
