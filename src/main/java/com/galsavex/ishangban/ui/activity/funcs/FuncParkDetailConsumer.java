/*
 * Rx callback that forwards each emission, cast to Void, to the park detail activity's
 * onOrderClick. The emitted value carries no data and only triggers the call.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncParkDetailConsumer implements rx.functions.Action1 {
  private final FuncParkDetailActivity activity;

  private FuncParkDetailConsumer(FuncParkDetailActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncParkDetailActivity activity) {
    return new FuncParkDetailConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.onOrderClick((Void) result);
  }
}
