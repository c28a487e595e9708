/*
 * RxJava Action1 tied to one OrderFoodAdapter view holder; each emitted value is cast to Void and
 * passed to onAddClicked.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class OrderFoodAddAction implements rx.functions.Action1 {
  private final OrderFoodAdapter.MyViewHolder holder;

  private OrderFoodAddAction(OrderFoodAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(OrderFoodAdapter.MyViewHolder holder) {
    return new OrderFoodAddAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onAddClicked((Void) o);
  }
}
