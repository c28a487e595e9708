package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's onItemClick; only null or Void arguments pass the cast.
 */
final class ZsHouseHolderAction implements e.c.b_2 {
  private final ZsHouseAdapter.MyViewHolder holder;

  private ZsHouseHolderAction(ZsHouseAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(ZsHouseAdapter.MyViewHolder holder) {
    return new ZsHouseHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
