/*
 * Rx callback that calls OrderPreviewActivity.openCouponSelect on every emission, for the activity
 * given to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewCancelAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewCancelAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewCancelAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The cast admits only null.
        activity.openCouponSelect((Void) arg);
    }
}
