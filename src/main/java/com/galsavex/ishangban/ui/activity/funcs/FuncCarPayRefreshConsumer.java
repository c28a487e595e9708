/*
 * Rx callback that forwards each emitted value, cast to Void, to a payment-option selection method
 * on the car pay activity. It holds no state besides that activity.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncCarPayRefreshConsumer implements rx.functions.Action1 {
  private final FuncCarPayActivity activity;

  private FuncCarPayRefreshConsumer(FuncCarPayActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncCarPayActivity activity) {
    return new FuncCarPayRefreshConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.selectAlipay((Void) result);
  }
}
