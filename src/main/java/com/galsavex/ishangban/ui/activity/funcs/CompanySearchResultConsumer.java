/*
 * Adapts an RxJava Action1 callback to the search activity: each emitted value is cast to
 * CharSequence and passed on to onQueryChanged.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class CompanySearchResultConsumer implements rx.functions.Action1 {
  private final CompanySearchActivity activity;

  private CompanySearchResultConsumer(CompanySearchActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(CompanySearchActivity activity) {
    return new CompanySearchResultConsumer(activity);
  }

  @Override
  public void call(Object result) {
    // A non-null value that is not a CharSequence throws ClassCastException here, before the
    // activity is reached.
    activity.onQueryChanged((CharSequence) result);
  }
}
