/*
 * RxJava Action1 that holds an OrderAdapter, one order and that order's list position, all fixed
 * at creation; each emission calls confirmPickup with them plus the emitted value cast to Void.
 */
package com.galsavex.ishangban.ui.adapter;

import com.galsavex.ishangban.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderConfirmPickupAction implements rx.functions.Action1 {
  private final OrderAdapter adapter;

  private final OrderEntity entity;

  private final int position;

  private OrderConfirmPickupAction(OrderAdapter adapter, OrderEntity entity, int position) {
    this.adapter = adapter;
    this.entity = entity;
    this.position = position;
  }

  public static Action1 create(OrderAdapter adapter, OrderEntity entity, int position) {
    return new OrderConfirmPickupAction(adapter, entity, position);
  }

  @Override
  public void call(Object o) {
    adapter.confirmPickup(entity, position, (Void) o);
  }
}
