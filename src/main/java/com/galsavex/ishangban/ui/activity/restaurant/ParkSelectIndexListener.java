/*
 * Item click listener for a BaseListAdapter list that forwards the clicked position unchanged to
 * selectPark on the RestaurantParkSelectActivity passed to create; no range check happens here.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class ParkSelectIndexListener implements OnItemClickListener {
  private final RestaurantParkSelectActivity activity;

  private ParkSelectIndexListener(RestaurantParkSelectActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(RestaurantParkSelectActivity activity) {
    return new ParkSelectIndexListener(activity);
  }

  @Override
  public void onItemClick(int p) {
    activity.selectPark(p);
  }
}
