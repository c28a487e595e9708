package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls onCityClick on the captured activity.
 */
final class ParkSelectLoadAction implements b_2 {
  private final RestaurantParkSelectActivity activity;

  private ParkSelectLoadAction(RestaurantParkSelectActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RestaurantParkSelectActivity activity) {
    return new ParkSelectLoadAction(activity);
  }

  @Override
  public void a(Object arg) {
    // Only null or a Void passes this cast.
    activity.onCityClick((java.lang.Void) arg);
  }
}
