/*
 * Binds one ChildMiddleAdapter view holder to an RxJava Action1, forwarding every emitted value,
 * cast to Void, to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class ChildMiddleHolderAction implements rx.functions.Action1 {
  private final ChildMiddleAdapter.MyViewHolder holder;

  private ChildMiddleHolderAction(ChildMiddleAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(ChildMiddleAdapter.MyViewHolder holder) {
    return new ChildMiddleHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
