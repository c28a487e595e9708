package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Forwards each text value to onSearchTextChanged on the captured activity.
 */
final class SearchQueryAction implements b_2 {
  private final RestaurantSearchActivity activity;

  private SearchQueryAction(RestaurantSearchActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(RestaurantSearchActivity activity) {
    return new SearchQueryAction(activity);
  }

  @Override
  public void a(Object arg) {
    // Only null or a CharSequence passes this cast.
    activity.onSearchTextChanged((java.lang.CharSequence) arg);
  }
}
