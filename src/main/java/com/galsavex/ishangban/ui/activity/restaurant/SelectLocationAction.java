/*
 * RxJava Action1 that casts each emitted item to an AMap location and hands it to locateParks on
 * the bound RestaurantSelectActivity; other types throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class SelectLocationAction implements Action1 {
  private final RestaurantSelectActivity activity;

  private SelectLocationAction(RestaurantSelectActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RestaurantSelectActivity activity) {
    return new SelectLocationAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.locateParks((com.amap.api.location.AMapLocation) arg);
  }
}
