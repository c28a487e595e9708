package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's onItemClick; only null or Void arguments pass the cast.
 */
final class ParentHolderAction implements e.c.b_2 {
  private final ParentAdapter.MyViewHolder holder;

  private ParentHolderAction(ParentAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(ParentAdapter.MyViewHolder holder) {
    return new ParentHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
