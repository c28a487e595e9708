package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to showDeleteDialog on the bound holder; arguments must be null or Void.
 */
final class AddressDeleteClickAction implements e.c.b_2 {
  private final AddressAdapter.MyViewHolder holder;

  private AddressDeleteClickAction(AddressAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(AddressAdapter.MyViewHolder holder) {
    return new AddressDeleteClickAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.showDeleteDialog((Void) o);
  }
}
