package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to refresh. Any non-null value fails the cast to Void.
 */
final class FuncRepairRefreshConsumer implements e.c.b_2 {
  private final FuncRepairActivity activity;

  private FuncRepairRefreshConsumer(FuncRepairActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncRepairActivity activity) {
    return new FuncRepairRefreshConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.refresh((Void) result);
  }
}
