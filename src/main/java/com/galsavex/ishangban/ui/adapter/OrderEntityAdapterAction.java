/*
 * RxJava Action1 holding an OrderAdapter and one order; each emission, whatever its value, calls
 * openComment on the adapter with that order. The emitted value is neither cast nor used.
 */
package com.galsavex.ishangban.ui.adapter;

import com.galsavex.ishangban.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderEntityAdapterAction implements rx.functions.Action1 {
  private final OrderAdapter adapter;

  private final OrderEntity entity;

  private OrderEntityAdapterAction(OrderAdapter adapter, OrderEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  public static Action1 create(OrderAdapter adapter, OrderEntity entity) {
    return new OrderEntityAdapterAction(adapter, entity);
  }

  @Override
  public void call(Object o) {
    adapter.openComment(entity);
  }
}
