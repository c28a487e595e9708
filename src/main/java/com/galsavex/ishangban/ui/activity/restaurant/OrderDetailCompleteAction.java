/*
 * Rx callback holding an OrderDetailActivity and an OrderEntity, both fixed at create time, so
 * every emission calls pickUpOrder for that same order.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.OrderEntity;

final class OrderDetailCompleteAction implements rx.functions.Action1 {
    private final OrderDetailActivity activity;
    private final OrderEntity entity;

    private OrderDetailCompleteAction(OrderDetailActivity activity, OrderEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    public static rx.functions.Action1 create(OrderDetailActivity activity, OrderEntity entity) {
        return new OrderDetailCompleteAction(activity, entity);
    }

    @Override
    public void call(Object arg) {
        // The emitted value is cast to Void before being passed along; a non-null value throws
        // ClassCastException.
        activity.pickUpOrder(entity, (Void) arg);
    }
}
