package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's onItemClick; a non-Void argument throws on the cast.
 */
final class ChildMiddleHolderAction implements e.c.b_2 {
  private final ChildMiddleAdapter.MyViewHolder holder;

  private ChildMiddleHolderAction(ChildMiddleAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(ChildMiddleAdapter.MyViewHolder holder) {
    return new ChildMiddleHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
