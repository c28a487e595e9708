/*
 * A second item-click listener for RegionPickActivity; it sends the received position to
 * returnPickedMarket rather than selectParentRegion, so which listener an adapter is given decides
 * what a click does.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class RegionPickIndexListener implements BaseListAdapter.OnItemClickListener {
    private final RegionPickActivity activity;

    private RegionPickIndexListener(RegionPickActivity activity) {
        this.activity = activity;
    }

    public static BaseListAdapter.OnItemClickListener create(RegionPickActivity activity) {
        return new RegionPickIndexListener(activity);
    }

    @Override
    public void onItemClick(int position) {
      activity.returnPickedMarket(position);
    }
}
