/*
 * RxJava Action1 capturing an OrderAdapter, a view holder, one order and that order's position; on
 * each emission it calls confirmCancel on the adapter with the last three and never reads the
 * emitted value.
 */
package com.galsavex.ishangban.ui.adapter;

import com.galsavex.ishangban.data.entity.OrderEntity;

import rx.functions.Action1;

final class OrderHolderEntityPositionAction implements rx.functions.Action1 {
  private final OrderAdapter adapter;

  private final OrderAdapter.MyViewHolder holder;

  private final OrderEntity entity;

  /**
   * Set once at creation; the action keeps passing this index even if the list changes afterwards.
   */
  private final int position;

  private OrderHolderEntityPositionAction(OrderAdapter adapter, OrderAdapter.MyViewHolder holder, OrderEntity entity, int position) {
    this.adapter = adapter;
    this.holder = holder;
    this.entity = entity;
    this.position = position;
  }

  public static Action1 create(OrderAdapter adapter, OrderAdapter.MyViewHolder holder,
                                    OrderEntity entity, int position) {
    return new OrderHolderEntityPositionAction(adapter, holder, entity, position);
  }

  @Override
  public void call(Object o) {
    adapter.confirmCancel(holder, entity, position);
  }
}
