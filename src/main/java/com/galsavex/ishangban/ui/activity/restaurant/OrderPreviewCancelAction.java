package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to OrderPreviewActivity.openCouponSelect. A non-null argument that is not
 * Void throws ClassCastException.
 */
final class OrderPreviewCancelAction implements e.c.b_2 {
    private final OrderPreviewActivity activity;

    private OrderPreviewCancelAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(OrderPreviewActivity activity) {
        return new OrderPreviewCancelAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.openCouponSelect((Void) arg);
    }
}
