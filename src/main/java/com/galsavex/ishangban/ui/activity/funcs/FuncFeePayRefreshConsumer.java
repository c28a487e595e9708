package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to refresh. Any non-null value fails the cast to Void.
 */
final class FuncFeePayRefreshConsumer implements e.c.b_2 {
  private final FuncFeePayActivity activity;

  private FuncFeePayRefreshConsumer(FuncFeePayActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncFeePayActivity activity) {
    return new FuncFeePayRefreshConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.refresh((Void) result);
  }
}
