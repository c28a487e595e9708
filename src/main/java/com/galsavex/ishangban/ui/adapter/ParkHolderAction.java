/*
 * RxJava Action1 for one ParkAdapter view holder; each emitted value is cast to Void and passed to
 * onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class ParkHolderAction implements rx.functions.Action1 {
  private final ParkAdapter.MyViewHolder holder;

  private ParkHolderAction(ParkAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(ParkAdapter.MyViewHolder holder) {
    return new ParkHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
