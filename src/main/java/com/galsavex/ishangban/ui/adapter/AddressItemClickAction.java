package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to this holder's onItemClick; only null or Void arguments pass the cast.
 */
final class AddressItemClickAction implements e.c.b_2 {
  private final AddressAdapter.MyViewHolder holder;

  private AddressItemClickAction(AddressAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(AddressAdapter.MyViewHolder holder) {
    return new AddressItemClickAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
