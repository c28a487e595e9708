package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to onItemSelected, not onItemClick, on the bound holder; arguments must be null or
 * Void.
 */
final class AreaParentHolderAction implements e.c.b_2 {
  private final AreaParentAdapter.MyViewHolder holder;

  private AreaParentHolderAction(AreaParentAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(AreaParentAdapter.MyViewHolder holder) {
    return new AreaParentHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemSelected((Void) o);
  }
}
