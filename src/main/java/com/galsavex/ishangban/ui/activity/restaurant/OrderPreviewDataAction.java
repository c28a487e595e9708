/*
 * Rx callback that casts each emitted value to AddressBox and passes it to
 * OrderPreviewActivity.updateAddress.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.events.AddressBox;

final class OrderPreviewDataAction implements rx.functions.Action1 {
    private final OrderPreviewActivity activity;

    private OrderPreviewDataAction(OrderPreviewActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(OrderPreviewActivity activity) {
        return new OrderPreviewDataAction(activity);
    }

    @Override
    public void call(Object arg) {
        // A value of another type throws ClassCastException here; null passes through to
        // updateAddress.
        activity.updateAddress((AddressBox) arg);
    }
}
