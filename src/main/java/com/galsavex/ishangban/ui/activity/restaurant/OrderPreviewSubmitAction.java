/*
 * Rx callback that calls OrderPreviewActivity.openAddressList on every emission, for the activity
 * given to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewSubmitAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewSubmitAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewSubmitAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The cast admits only null.
        activity.openAddressList((Void) arg);
    }
}
