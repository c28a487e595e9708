/*
 * Runnable that calls hideSendLayout on the OrderPreviewActivity given to create each time it
 * runs.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewRefreshTask implements Runnable {
    private final OrderPreviewActivity activity;

    private OrderPreviewRefreshTask(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(OrderPreviewActivity activity) {
        return new OrderPreviewRefreshTask(activity);
    }

    @Override
    public void run() {
        // Holds no state besides the activity, so it can run more than once.
        activity.hideSendLayout();
    }
}
