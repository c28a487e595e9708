/*
 * Rx callback that calls OrderPreviewActivity.openSendTimeActivity on every emission, for the
 * activity given to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewLoadAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewLoadAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewLoadAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The cast admits only null.
        activity.openSendTimeActivity((Void) arg);
    }
}
