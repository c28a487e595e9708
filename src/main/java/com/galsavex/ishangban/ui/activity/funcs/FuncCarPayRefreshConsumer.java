package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to refresh. Any non-null value fails the cast to Void.
 */
final class FuncCarPayRefreshConsumer implements e.c.b_2 {
  private final FuncCarPayActivity activity;

  private FuncCarPayRefreshConsumer(FuncCarPayActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncCarPayActivity activity) {
    return new FuncCarPayRefreshConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.refresh((Void) result);
  }
}
