/*
 * RxJava Action1 holding an OrderAdapter and one order; every emission, whatever its value, calls
 * openPayment on the adapter with that order, and the value is not cast.
 */
package com.galsavex.ishangban.ui.adapter;

import com.galsavex.ishangban.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderEntityRefreshAction implements rx.functions.Action1 {
  private final OrderAdapter adapter;

  private final OrderEntity entity;

  private OrderEntityRefreshAction(OrderAdapter adapter, OrderEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  public static Action1 create(OrderAdapter adapter, OrderEntity entity) {
    return new OrderEntityRefreshAction(adapter, entity);
  }

  @Override
  public void call(Object o) {
    adapter.openPayment(entity);
  }
}
