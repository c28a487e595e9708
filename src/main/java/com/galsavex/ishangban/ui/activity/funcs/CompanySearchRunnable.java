/*
 * Wraps a call to the activity's expandSearchView in a Runnable, so the expansion can be handed to
 * any API that runs a Runnable later.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class CompanySearchRunnable implements Runnable {
  private final CompanySearchActivity activity;

  private CompanySearchRunnable(CompanySearchActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(CompanySearchActivity activity) {
    return new CompanySearchRunnable(activity);
  }

  @Override
  public void run() {
    activity.expandSearchView();
  }
}
