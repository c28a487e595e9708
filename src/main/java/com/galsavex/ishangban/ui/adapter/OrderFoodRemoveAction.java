/*
 * RxJava Action1 tied to one OrderFoodAdapter view holder, casting every emitted value to Void and
 * forwarding it to onRemoveClicked.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class OrderFoodRemoveAction implements rx.functions.Action1 {
  private final OrderFoodAdapter.MyViewHolder holder;

  private OrderFoodRemoveAction(OrderFoodAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(OrderFoodAdapter.MyViewHolder holder) {
    return new OrderFoodRemoveAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onRemoveClicked((Void) o);
  }
}
