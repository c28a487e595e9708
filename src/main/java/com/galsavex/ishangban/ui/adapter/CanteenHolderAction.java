package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound canteen holder's onItemClick; arguments must be null or Void.
 */
final class CanteenHolderAction implements e.c.b_2 {
  private final CanteenAdapter.MyViewHolder holder;

  private CanteenHolderAction(CanteenAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(CanteenAdapter.MyViewHolder holder) {
    return new CanteenHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
