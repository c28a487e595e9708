package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.events.CouponBox;

/**
 * Forwards each event to OrderPreviewActivity.updateCoupon. The argument must be a CouponBox or
 * null, or the cast throws ClassCastException.
 */
final class OrderPreviewInfoAction implements e.c.b_2 {
    private final OrderPreviewActivity activity;

    private OrderPreviewInfoAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(OrderPreviewActivity activity) {
        return new OrderPreviewInfoAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.updateCoupon((CouponBox) arg);
    }
}
