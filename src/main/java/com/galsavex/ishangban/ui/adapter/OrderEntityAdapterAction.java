package com.galsavex.ishangban.ui.adapter;

import com.galsavex.ishangban.data.entity.OrderEntity;

import e.c.b_2;

/**
 * Captures the adapter and order when created, so every later call passes that same order to
 * openComment.
 */
final class OrderEntityAdapterAction implements e.c.b_2 {
  private final OrderAdapter adapter;

  private final OrderEntity entity;

  private OrderEntityAdapterAction(OrderAdapter adapter, OrderEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  public static b_2 create(OrderAdapter adapter, OrderEntity entity) {
    return new OrderEntityAdapterAction(adapter, entity);
  }

  @Override
  public void a(Object o) {
    adapter.openComment(entity, (Void) o);
  }
}
