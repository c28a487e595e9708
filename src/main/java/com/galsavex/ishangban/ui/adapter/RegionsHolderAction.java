package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound regions holder's onItemClick; a non-Void argument throws on the cast.
 */
final class RegionsHolderAction implements e.c.b_2 {
  private final RegionsAdapter.MyViewHolder holder;

  private RegionsHolderAction(RegionsAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(RegionsAdapter.MyViewHolder holder) {
    return new RegionsHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
