/*
 * RxJava Action1 that calls selectNoCoupon on the bound CouponSelectActivity for each emitted
 * item, cast to Void, which lets only null through.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class CouponSelectReloadAction implements Action1 {
  private final CouponSelectActivity activity;

  private CouponSelectReloadAction(CouponSelectActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CouponSelectActivity activity) {
    return new CouponSelectReloadAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.selectNoCoupon((java.lang.Void) arg);
  }
}
