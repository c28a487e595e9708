/*
 * Rx callback that passes each emitted value, cast to Void, to a payment-option selection method
 * on the fee pay activity. It keeps no state besides that activity.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncFeePayConsumer implements rx.functions.Action1 {
  private final FuncFeePayActivity activity;

  private FuncFeePayConsumer(FuncFeePayActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncFeePayActivity activity) {
    return new FuncFeePayConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.selectAlipay((Void) result);
  }
}
