/*
 * RxJava Action1 for one ZsHouseAdapter view holder; every emitted value is cast to Void and
 * handed to onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class ZsHouseHolderAction implements rx.functions.Action1 {
  private final ZsHouseAdapter.MyViewHolder holder;

  private ZsHouseHolderAction(ZsHouseAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(ZsHouseAdapter.MyViewHolder holder) {
    return new ZsHouseHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
