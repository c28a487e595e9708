/*
 * RxJava Action1 for one LocationAdapter view holder; each emitted value is cast to Void and
 * forwarded to its onClick method.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class LocationHolderAction implements rx.functions.Action1 {
  private final LocationAdapter.MyViewHolder holder;

  private LocationHolderAction(LocationAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(LocationAdapter.MyViewHolder holder) {
    return new LocationHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onClick((Void) o);
  }
}
