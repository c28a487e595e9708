/*
 * RxJava Action1 tied to one CanteenAdapter view holder; each emitted value is cast to Void and
 * forwarded to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class CanteenHolderAction implements rx.functions.Action1 {
  private final CanteenAdapter.MyViewHolder holder;

  private CanteenHolderAction(CanteenAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(CanteenAdapter.MyViewHolder holder) {
    return new CanteenHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
