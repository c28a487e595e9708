package com.galsavex.ishangban.ui.adapter;

import com.galsavex.ishangban.data.entity.OrderEntity;

import e.c.b_2;

/**
 * Calls openPayment with the order captured at creation; nothing here refreshes the list.
 */
final class OrderEntityRefreshAction implements e.c.b_2 {
  private final OrderAdapter adapter;

  private final OrderEntity entity;

  private OrderEntityRefreshAction(OrderAdapter adapter, OrderEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  public static b_2 create(OrderAdapter adapter, OrderEntity entity) {
    return new OrderEntityRefreshAction(adapter, entity);
  }

  @Override
  public void a(Object o) {
    adapter.openPayment(entity, (Void) o);
  }
}
