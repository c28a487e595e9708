/*
 * Rx callback that casts each emitted value to CouponBox and passes it to
 * OrderPreviewActivity.updateCoupon.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.events.CouponBox;

final class OrderPreviewInfoAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewInfoAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewInfoAction(activity);
    }

    @Override
    public void call(Object arg) {
        // A value of another type throws ClassCastException here; null passes through.
        activity.updateCoupon((CouponBox) arg);
    }
}
