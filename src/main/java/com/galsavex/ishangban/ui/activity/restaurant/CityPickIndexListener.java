/*
 * Item click listener for a BaseListAdapter list that passes the clicked position, unchecked, to
 * openAreaRestaurantSelect on the CityPickActivity supplied to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class CityPickIndexListener implements OnItemClickListener {
  private final CityPickActivity activity;

  private CityPickIndexListener(CityPickActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(CityPickActivity activity) {
    return new CityPickIndexListener(activity);
  }

  @Override
  public void onItemClick(int p) {
    activity.openAreaRestaurantSelect(p);
  }
}
