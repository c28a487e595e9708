/*
 * Rx callback that hands each emitted value, cast to Void, to the car pay activity's onEnterClick.
 * A non-null value of any other type throws ClassCastException.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncCarPayConsumer implements rx.functions.Action1 {
  private final FuncCarPayActivity activity;

  private FuncCarPayConsumer(FuncCarPayActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncCarPayActivity activity) {
    return new FuncCarPayConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.onEnterClick((Void) result);
  }
}
