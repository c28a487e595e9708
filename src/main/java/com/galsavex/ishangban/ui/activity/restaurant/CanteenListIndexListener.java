/*
 * Item click listener for a BaseListAdapter list that forwards the clicked position unchanged to
 * selectCanteen on the bound CanteenListActivity; no range check is made here.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class CanteenListIndexListener implements OnItemClickListener {
  private final CanteenListActivity activity;

  private CanteenListIndexListener(CanteenListActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(CanteenListActivity activity) {
    return new CanteenListIndexListener(activity);
  }

  @Override
  public void onItemClick(int p) {
    activity.selectCanteen(p);
  }
}
