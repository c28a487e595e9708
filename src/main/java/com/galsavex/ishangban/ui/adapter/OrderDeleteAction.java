/*
 * RxJava Action1 bound to one OrderAdapter view holder; every emitted value is cast to Void and
 * passed to the holder's confirmDelete.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class OrderDeleteAction implements rx.functions.Action1 {
  private final OrderAdapter.MyViewHolder holder;

  private OrderDeleteAction(OrderAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(OrderAdapter.MyViewHolder holder) {
    return new OrderDeleteAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.confirmDelete((Void) o);
  }
}
