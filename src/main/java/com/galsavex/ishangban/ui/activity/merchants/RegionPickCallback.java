/*
 * Adapts a RegionPickActivity to the BaseListAdapter item-click interface: create wraps the
 * activity, and each onItemClick forwards the position it receives to selectParentRegion.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class RegionPickCallback implements BaseListAdapter.OnItemClickListener {
    private final RegionPickActivity activity;

    private RegionPickCallback(RegionPickActivity activity) {
        this.activity = activity;
    }

    public static BaseListAdapter.OnItemClickListener create(RegionPickActivity activity) {
        return new RegionPickCallback(activity);
    }

    @Override
    public void onItemClick(int position) {
      activity.selectParentRegion(position);
    }
}
