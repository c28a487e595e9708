/*
 * RxJava Action1 bound to one OrderAdapter view holder; each emitted value is cast to Void and
 * handed to openDetail.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class OrderDetailAction implements rx.functions.Action1 {
  private final OrderAdapter.MyViewHolder holder;

  private OrderDetailAction(OrderAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(OrderAdapter.MyViewHolder holder) {
    return new OrderDetailAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.openDetail((Void) o);
  }
}
