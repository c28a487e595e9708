/*
 * RxJava Action1 that calls onCityClick on the bound RestaurantParkSelectActivity once per emitted
 * item, passing the item cast to Void, so only null gets through.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class ParkSelectLoadAction implements Action1 {
  private final RestaurantParkSelectActivity activity;

  private ParkSelectLoadAction(RestaurantParkSelectActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RestaurantParkSelectActivity activity) {
    return new ParkSelectLoadAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onCityClick((java.lang.Void) arg);
  }
}
