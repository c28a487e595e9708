package com.galsavex.ishangban.ui.activity.funcs;

/**
 * Forwards to selectAlipay. Only null passes the cast to Void.
 */
final class FuncFeePayConsumer implements e.c.b_2 {
  private final FuncFeePayActivity activity;

  private FuncFeePayConsumer(FuncFeePayActivity activity) {
    this.activity = activity;
  }

  public static e.c.b_2 create(FuncFeePayActivity activity) {
    return new FuncFeePayConsumer(activity);
  }

  @Override
  public void a(Object result) {
    activity.selectAlipay((Void) result);
  }
}
