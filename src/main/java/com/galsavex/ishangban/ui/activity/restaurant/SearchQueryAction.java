/*
 * RxJava Action1 that casts each emitted item to CharSequence and passes it to onSearchTextChanged
 * on the bound RestaurantSearchActivity, one call per item.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class SearchQueryAction implements Action1 {
  private final RestaurantSearchActivity activity;

  private SearchQueryAction(RestaurantSearchActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(RestaurantSearchActivity activity) {
    return new SearchQueryAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onSearchTextChanged((java.lang.CharSequence) arg);
  }
}
