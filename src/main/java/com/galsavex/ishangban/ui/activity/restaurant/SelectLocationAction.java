package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Hands each AMapLocation to locateParks. Any other argument type throws ClassCastException.
 */
final class SelectLocationAction implements b_2 {
  private final RestaurantSelectActivity activity;

  private SelectLocationAction(RestaurantSelectActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RestaurantSelectActivity activity) {
    return new SelectLocationAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.locateParks((com.amap.api.location.AMapLocation) arg);
  }
}
