/*
 * RxJava Action1 that passes each emitted item, cast to Void, to openUpPark on the
 * RestaurantParkSelectActivity given to create; non-null items throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class ParkSelectRefreshAction implements Action1 {
  private final RestaurantParkSelectActivity activity;

  private ParkSelectRefreshAction(RestaurantParkSelectActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RestaurantParkSelectActivity activity) {
    return new ParkSelectRefreshAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.openUpPark((java.lang.Void) arg);
  }
}
