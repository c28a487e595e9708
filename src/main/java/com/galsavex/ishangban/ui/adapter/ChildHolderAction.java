/*
 * Binds one ChildAdapter view holder to an RxJava Action1, forwarding each emitted value, cast to
 * Void, to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class ChildHolderAction implements rx.functions.Action1 {
  private final ChildAdapter.MyViewHolder holder;

  private ChildHolderAction(ChildAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(ChildAdapter.MyViewHolder holder) {
    return new ChildHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
