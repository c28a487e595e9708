/*
 * RxJava Action1 tied to one RestaurantAdapter view holder, casting every emitted value to Void
 * and handing it to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class RestaurantHolderAction implements rx.functions.Action1 {
  private final RestaurantAdapter.MyViewHolder holder;

  private RestaurantHolderAction(RestaurantAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(RestaurantAdapter.MyViewHolder holder) {
    return new RestaurantHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
