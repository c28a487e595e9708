package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Each create call wraps one holder; a forwards to its onClick after casting the argument to Void.
 */
final class InnerHouseHolderAction implements e.c.b_2 {
  private final InnerHouseAdapter.MyViewHolder holder;

  private InnerHouseHolderAction(InnerHouseAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(InnerHouseAdapter.MyViewHolder holder) {
    return new InnerHouseHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onClick((Void) o);
  }
}
