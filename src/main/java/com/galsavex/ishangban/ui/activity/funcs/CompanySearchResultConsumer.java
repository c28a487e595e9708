package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards each value to onQueryChanged. A value that is not a CharSequence throws
 * ClassCastException.
 */
final class CompanySearchResultConsumer implements e.c.b_2 {
  private final CompanySearchActivity activity;

  private CompanySearchResultConsumer(CompanySearchActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(CompanySearchActivity activity) {
    return new CompanySearchResultConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.onQueryChanged((CharSequence) result);
  }
}
