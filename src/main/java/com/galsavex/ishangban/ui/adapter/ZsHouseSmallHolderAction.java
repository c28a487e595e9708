package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's onItemClick; a non-Void argument throws on the cast.
 */
final class ZsHouseSmallHolderAction implements e.c.b_2 {
  private final ZsHouseSmallAdapter.MyViewHolder holder;

  private ZsHouseSmallHolderAction(ZsHouseSmallAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(ZsHouseSmallAdapter.MyViewHolder holder) {
    return new ZsHouseSmallHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
