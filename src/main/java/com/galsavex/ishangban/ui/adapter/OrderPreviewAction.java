package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to openPreview on the bound holder; a non-Void argument throws ClassCastException.
 */
final class OrderPreviewAction implements e.c.b_2 {
  private final OrderAdapter.MyViewHolder holder;

  private OrderPreviewAction(OrderAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(OrderAdapter.MyViewHolder holder) {
    return new OrderPreviewAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.openPreview((Void) o);
  }
}
