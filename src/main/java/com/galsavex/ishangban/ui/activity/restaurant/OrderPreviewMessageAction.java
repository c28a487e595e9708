/*
 * Rx callback that casts each emitted value to CharSequence and passes it to
 * OrderPreviewActivity.setNoteText.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class OrderPreviewMessageAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewMessageAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewMessageAction(activity);
    }

    @Override
    public void call(Object arg) {
        // Strings and other CharSequence types pass the cast; anything else throws
        // ClassCastException.
        activity.setNoteText((CharSequence) arg);
    }
}
