package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound address holder's onEditClick; a non-Void argument throws on the cast.
 */
final class AddressEditClickAction implements e.c.b_2 {
  private final AddressAdapter.MyViewHolder holder;

  private AddressEditClickAction(AddressAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(AddressAdapter.MyViewHolder holder) {
    return new AddressEditClickAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onEditClick((Void) o);
  }
}
