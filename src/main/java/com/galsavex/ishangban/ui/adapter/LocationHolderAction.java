package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound location holder's onClick; a non-Void argument throws on the cast.
 */
final class LocationHolderAction implements e.c.b_2 {
  private final LocationAdapter.MyViewHolder holder;

  private LocationHolderAction(LocationAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(LocationAdapter.MyViewHolder holder) {
    return new LocationHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onClick((Void) o);
  }
}
