/*
 * Expand listener for an ExpandableListView that calls rotateArrow on the bound
 * RestaurantSearchActivity with the position of each group as it expands; collapsing is not
 * reported through this interface.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.widget.ExpandableListView;

final class SearchGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
  private final RestaurantSearchActivity activity;

  private SearchGroupExpandListener(RestaurantSearchActivity activity) {
    this.activity = activity;
  }

  public static ExpandableListView.OnGroupExpandListener create(RestaurantSearchActivity activity) {
    return new SearchGroupExpandListener(activity);
  }

  @Override
  public void onGroupExpand(int p) {
    activity.rotateArrow(p);
  }
}
