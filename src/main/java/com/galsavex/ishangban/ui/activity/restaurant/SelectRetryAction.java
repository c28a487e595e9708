/*
 * RxJava Action0, taking no argument, that calls onLocateFailed on the RestaurantSelectActivity
 * passed to create each time it is invoked.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action0;

final class SelectRetryAction implements Action0 {
  private final RestaurantSelectActivity activity;

  private SelectRetryAction(RestaurantSelectActivity activity) {
    this.activity = activity;
  }

  public static Action0 create(RestaurantSelectActivity activity) {
    return new SelectRetryAction(activity);
  }

  @Override
  public void call() {
    activity.onLocateFailed();
  }
}
