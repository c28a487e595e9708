package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to OrderPreviewActivity.updateDelivery. The argument must be a Boolean or
 * null, or the cast throws.
 */
final class OrderPreviewToggleAction implements e.c.b_2 {
    private final OrderPreviewActivity activity;

    private OrderPreviewToggleAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(OrderPreviewActivity activity) {
        return new OrderPreviewToggleAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.updateDelivery((Boolean) arg);
    }
}
