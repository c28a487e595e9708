/*
 * Item click listener for a BaseListAdapter list that forwards the clicked position, without any
 * range check, to selectCoupon on the CouponSelectActivity passed to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class CouponSelectIndexListener implements OnItemClickListener {
  private final CouponSelectActivity activity;

  private CouponSelectIndexListener(CouponSelectActivity activity) {
    this.activity = activity;
  }

  public static OnItemClickListener create(CouponSelectActivity activity) {
    return new CouponSelectIndexListener(activity);
  }

  @Override
  public void onItemClick(int p) {
    activity.selectCoupon(p);
  }
}
