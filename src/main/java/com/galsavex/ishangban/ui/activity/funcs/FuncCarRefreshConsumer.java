/*
 * Rx callback that forwards each emitted value, cast to Void, to the car activity's refresh
 * method. The value carries no data, so only the call itself matters.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncCarRefreshConsumer implements rx.functions.Action1 {
  private final FuncCarActivity activity;

  private FuncCarRefreshConsumer(FuncCarActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncCarActivity activity) {
    return new FuncCarRefreshConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.refresh((Void) result);
  }
}
