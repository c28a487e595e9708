package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to OrderPreviewActivity.openAddressList. A non-null argument that is not
 * Void throws ClassCastException.
 */
final class OrderPreviewSubmitAction implements e.c.b_2 {
    private final OrderPreviewActivity activity;

    private OrderPreviewSubmitAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(OrderPreviewActivity activity) {
        return new OrderPreviewSubmitAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.openAddressList((Void) arg);
    }
}
