package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to showFacilityDate. Any non-null value fails the cast to Void.
 */
final class FuncParkDetailConsumer implements e.c.b_2 {
  private final FuncParkDetailActivity activity;

  private FuncParkDetailConsumer(FuncParkDetailActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncParkDetailActivity activity) {
    return new FuncParkDetailConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.showFacilityDate((Void) result);
  }
}
