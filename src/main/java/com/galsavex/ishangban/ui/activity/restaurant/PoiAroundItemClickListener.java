/*
 * List item click listener that hands the clicked position to PoiAroundSearchActivity.selectItem
 * on the activity captured by create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class PoiAroundItemClickListener implements BaseListAdapter.OnItemClickListener {
    private final PoiAroundSearchActivity activity;

    private PoiAroundItemClickListener(PoiAroundSearchActivity activity) {
        this.activity = activity;
    }

    public static BaseListAdapter.OnItemClickListener create(PoiAroundSearchActivity activity) {
        return new PoiAroundItemClickListener(activity);
    }

    @Override
    public void onItemClick(int position) {
        // The position is forwarded unchanged, with no range check here.
        activity.selectItem(position);
    }
}
