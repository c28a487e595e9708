/*
 * RxJava Action1 bound to one ZsHouseSmallAdapter view holder; each emitted value is cast to Void
 * and forwarded to the holder's onItemClick method.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class ZsHouseSmallHolderAction implements rx.functions.Action1 {
  private final ZsHouseSmallAdapter.MyViewHolder holder;

  private ZsHouseSmallHolderAction(ZsHouseSmallAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(ZsHouseSmallAdapter.MyViewHolder holder) {
    return new ZsHouseSmallHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
