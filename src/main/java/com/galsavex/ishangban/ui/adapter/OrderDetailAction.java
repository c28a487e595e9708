package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's openDetail; a non-Void argument throws on the cast.
 */
final class OrderDetailAction implements e.c.b_2 {
  private final OrderAdapter.MyViewHolder holder;

  private OrderDetailAction(OrderAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(OrderAdapter.MyViewHolder holder) {
    return new OrderDetailAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.openDetail((Void) o);
  }
}
