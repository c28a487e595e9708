package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.a_2;

/**
 * Callback with no argument that only calls onLocateFailed.
 */
final class SelectRetryAction implements a_2 {
  private final RestaurantSelectActivity activity;

  private SelectRetryAction(RestaurantSelectActivity activity) {
    this.activity = activity;
  }

  public static a_2 create(RestaurantSelectActivity activity) {
    return new SelectRetryAction(activity);
  }

  @Override
  public void a() {
    activity.onLocateFailed();
  }
}
