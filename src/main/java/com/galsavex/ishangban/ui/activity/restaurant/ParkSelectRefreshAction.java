package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls openUpPark and holds the activity reachable while this object lives.
 */
final class ParkSelectRefreshAction implements b_2 {
  private final RestaurantParkSelectActivity activity;

  private ParkSelectRefreshAction(RestaurantParkSelectActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RestaurantParkSelectActivity activity) {
    return new ParkSelectRefreshAction(activity);
  }

  @Override
  public void a(Object arg) {
    // Only null or a Void passes this cast.
    activity.openUpPark((java.lang.Void) arg);
  }
}
