package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's onItemClick; only null or Void arguments pass the cast.
 */
final class ChildHolderAction implements e.c.b_2 {
  private final ChildAdapter.MyViewHolder holder;

  private ChildHolderAction(ChildAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(ChildAdapter.MyViewHolder holder) {
    return new ChildHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
