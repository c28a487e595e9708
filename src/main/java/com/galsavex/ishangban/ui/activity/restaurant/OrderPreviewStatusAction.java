package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.events.StringPair;

/**
 * Forwards each event to OrderPreviewActivity.updateSendTime. The argument must be a StringPair or
 * null, or the cast throws ClassCastException.
 */
final class OrderPreviewStatusAction implements e.c.b_2 {
    private final OrderPreviewActivity activity;

    private OrderPreviewStatusAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(OrderPreviewActivity activity) {
        return new OrderPreviewStatusAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.updateSendTime((StringPair) arg);
    }
}
