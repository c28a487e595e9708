/*
 * RxJava Action1 that keeps an OrderAdapter, one order and its position; each emission calls
 * showPickupCode with those and the emitted value cast to Void.
 */
package com.galsavex.ishangban.ui.adapter;

import com.galsavex.ishangban.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderEntityPositionAction implements rx.functions.Action1 {
  private final OrderAdapter adapter;

  private final OrderEntity entity;

  private final int position;

  private OrderEntityPositionAction(OrderAdapter adapter, OrderEntity entity, int position) {
    this.adapter = adapter;
    this.entity = entity;
    this.position = position;
  }

  public static Action1 create(OrderAdapter adapter, OrderEntity entity, int position) {
    return new OrderEntityPositionAction(adapter, entity, position);
  }

  @Override
  public void call(Object o) {
    adapter.showPickupCode(entity, position, (Void) o);
  }
}
