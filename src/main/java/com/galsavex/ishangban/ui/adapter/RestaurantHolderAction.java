package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound restaurant holder's onItemClick; arguments must be null or Void.
 */
final class RestaurantHolderAction implements e.c.b_2 {
  private final RestaurantAdapter.MyViewHolder holder;

  private RestaurantHolderAction(RestaurantAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(RestaurantAdapter.MyViewHolder holder) {
    return new RestaurantHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
