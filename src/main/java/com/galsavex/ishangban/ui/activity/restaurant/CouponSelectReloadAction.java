package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls selectNoCoupon. A non-Void argument throws ClassCastException.
 */
final class CouponSelectReloadAction implements b_2 {
  private final CouponSelectActivity activity;

  private CouponSelectReloadAction(CouponSelectActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(CouponSelectActivity activity) {
    return new CouponSelectReloadAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.selectNoCoupon((java.lang.Void) arg);
  }
}
