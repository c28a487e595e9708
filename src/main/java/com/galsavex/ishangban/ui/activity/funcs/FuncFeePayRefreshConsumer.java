/*
 * Rx callback that passes each emitted value, cast to Void, to the fee pay activity's other
 * payment-option selection method. It is the counterpart of FuncFeePayConsumer, which calls the
 * first option.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncFeePayRefreshConsumer implements rx.functions.Action1 {
  private final FuncFeePayActivity activity;

  private FuncFeePayRefreshConsumer(FuncFeePayActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncFeePayActivity activity) {
    return new FuncFeePayRefreshConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.selectWechatPay((Void) result);
  }
}
