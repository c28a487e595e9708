package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to confirmDelete on the bound holder; only null or Void arguments pass the cast.
 */
final class OrderDeleteAction implements e.c.b_2 {
  private final OrderAdapter.MyViewHolder holder;

  private OrderDeleteAction(OrderAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(OrderAdapter.MyViewHolder holder) {
    return new OrderDeleteAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.confirmDelete((Void) o);
  }
}
