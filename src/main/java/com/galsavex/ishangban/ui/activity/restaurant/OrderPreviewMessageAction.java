package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to OrderPreviewActivity.setNoteText. The argument must be a CharSequence or
 * null, or the cast throws.
 */
final class OrderPreviewMessageAction implements e.c.b_2 {
    private final OrderPreviewActivity activity;

    private OrderPreviewMessageAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(OrderPreviewActivity activity) {
        return new OrderPreviewMessageAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.setNoteText((CharSequence) arg);
    }
}
