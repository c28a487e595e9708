/*
 * Rx callback that forwards each emitted value, cast to Void, to the electric activity's
 * onDoneClick. A non-null value of another type would throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncElectricRefreshConsumer implements rx.functions.Action1 {
  private final FuncElectricActivity activity;

  private FuncElectricRefreshConsumer(FuncElectricActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncElectricActivity activity) {
    return new FuncElectricRefreshConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.onDoneClick((Void) result);
  }
}
