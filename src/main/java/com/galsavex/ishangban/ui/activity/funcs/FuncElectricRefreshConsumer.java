package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to refresh. Any non-null value fails the cast to Void.
 */
final class FuncElectricRefreshConsumer implements e.c.b_2 {
  private final FuncElectricActivity activity;

  private FuncElectricRefreshConsumer(FuncElectricActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncElectricActivity activity) {
    return new FuncElectricRefreshConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.refresh((Void) result);
  }
}
