/*
 * Rx callback that calls OrderPreviewActivity.onSubmitClicked on every emission, for the activity
 * given to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewSaveAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewSaveAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewSaveAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The cast admits only null.
        activity.onSubmitClicked((Void) arg);
    }
}
