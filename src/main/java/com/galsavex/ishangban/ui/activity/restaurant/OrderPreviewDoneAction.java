package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to OrderPreviewActivity.showNoteDialog. A non-null argument that is not Void
 * throws ClassCastException.
 */
final class OrderPreviewDoneAction implements e.c.b_2 {
    private final OrderPreviewActivity activity;

    private OrderPreviewDoneAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(OrderPreviewActivity activity) {
        return new OrderPreviewDoneAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.showNoteDialog((Void) arg);
    }
}
