/*
 * Item click listener for a BaseListAdapter list that hands the clicked position, unchecked, to
 * setOrderIndex on the FoodDetailActivity given to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class FoodDetailIndexListener implements OnItemClickListener {
  private final FoodDetailActivity activity;

  private FoodDetailIndexListener(FoodDetailActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(FoodDetailActivity activity) {
    return new FoodDetailIndexListener(activity);
  }

  @Override
  public void onItemClick(int p) {
    activity.setOrderIndex(p);
  }
}
