/*
 * Rx callback holding an OrderDetailActivity and an OrderEntity fixed at create time; every
 * emission calls goToPay with that order.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.OrderEntity;

final class OrderDetailFirstAction implements rx.functions.Action1 {
    private final OrderDetailActivity activity;
    private final OrderEntity entity;

    private OrderDetailFirstAction(OrderDetailActivity activity, OrderEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    public static rx.functions.Action1 create(OrderDetailActivity activity, OrderEntity entity) {
        return new OrderDetailFirstAction(activity, entity);
    }

    @Override
    public void call(Object arg) {
        // The emitted value is cast to Void, so a non-null value throws ClassCastException.
        activity.goToPay(entity, (Void) arg);
    }
}
