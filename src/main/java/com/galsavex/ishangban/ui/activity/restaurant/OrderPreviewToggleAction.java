/*
 * Rx callback that casts each emitted value to Boolean and passes it to
 * OrderPreviewActivity.updateDelivery.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewToggleAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewToggleAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewToggleAction(activity);
    }

    @Override
    public void call(Object arg) {
        // Values that are not Boolean throw ClassCastException.
        activity.updateDelivery((Boolean) arg);
    }
}
