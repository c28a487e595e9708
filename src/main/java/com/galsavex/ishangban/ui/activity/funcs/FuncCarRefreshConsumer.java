package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to refresh. The cast to Void lets only null through, and any other object throws.
 */
final class FuncCarRefreshConsumer implements e.c.b_2 {
  private final FuncCarActivity activity;

  private FuncCarRefreshConsumer(FuncCarActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncCarActivity activity) {
    return new FuncCarRefreshConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.refresh((Void) result);
  }
}
