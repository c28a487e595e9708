/*
 * Runnable that calls initProgressDialog on the RestaurantSearchActivity given to create, on
 * whichever thread runs it, each time run is called.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class SearchRefreshTask implements Runnable {
  private final RestaurantSearchActivity activity;

  private SearchRefreshTask(RestaurantSearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(RestaurantSearchActivity activity) {
    return new SearchRefreshTask(activity);
  }

  @Override
  public void run() {
    activity.initProgressDialog();
  }
}
