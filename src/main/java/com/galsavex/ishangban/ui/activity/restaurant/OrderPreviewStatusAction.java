/*
 * Rx callback that casts each emitted value to StringPair and passes it to
 * OrderPreviewActivity.updateSendTime.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.events.StringPair;

final class OrderPreviewStatusAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewStatusAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewStatusAction(activity);
    }

    @Override
    public void call(Object arg) {
        // A value of another type throws ClassCastException; null passes through.
        activity.updateSendTime((StringPair) arg);
    }
}
