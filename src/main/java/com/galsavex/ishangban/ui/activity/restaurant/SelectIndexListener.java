/*
 * Item click listener for a BaseListAdapter list that passes the clicked position, unchecked, to
 * selectCanteen on the RestaurantSelectActivity supplied to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class SelectIndexListener implements OnItemClickListener {
  private final RestaurantSelectActivity activity;

  private SelectIndexListener(RestaurantSelectActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(RestaurantSelectActivity activity) {
    return new SelectIndexListener(activity);
  }

  @Override
  public void onItemClick(int p) {
    activity.selectCanteen(p);
  }
}
