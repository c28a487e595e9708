/*
 * Rx callback that calls OrderPreviewActivity.showNoteDialog on every emission, for the activity
 * given to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewDoneAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewDoneAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewDoneAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The cast admits only null.
        activity.showNoteDialog((Void) arg);
    }
}
