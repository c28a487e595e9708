package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound city holder's onItemClick; arguments must be null or Void.
 */
final class CityHolderAction implements e.c.b_2 {
  private final CityAdapter.MyViewHolder holder;

  private CityHolderAction(CityAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(CityAdapter.MyViewHolder holder) {
    return new CityHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
