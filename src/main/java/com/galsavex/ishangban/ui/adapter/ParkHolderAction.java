package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Each create call wraps one park holder; a forwards to its onItemClick after a Void cast.
 */
final class ParkHolderAction implements e.c.b_2 {
  private final ParkAdapter.MyViewHolder holder;

  private ParkHolderAction(ParkAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(ParkAdapter.MyViewHolder holder) {
    return new ParkHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
