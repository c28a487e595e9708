/*
 * Wraps a coupon view holder as an RxJava Action1. Its call method casts the received value to
 * Void and passes it to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class CouponHolderCallback implements rx.functions.Action1 {
    private final CouponAdapter.MyViewHolder holder;

    private CouponHolderCallback(CouponAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(CouponAdapter.MyViewHolder holder) {
      return new CouponHolderCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onItemClick((Void) o);
    }
}
