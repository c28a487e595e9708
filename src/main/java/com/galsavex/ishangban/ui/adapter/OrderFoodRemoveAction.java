package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to onRemoveClicked on the bound food row; a non-Void argument throws on the cast.
 */
final class OrderFoodRemoveAction implements e.c.b_2 {
  private final OrderFoodAdapter.MyViewHolder holder;

  private OrderFoodRemoveAction(OrderFoodAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(OrderFoodAdapter.MyViewHolder holder) {
    return new OrderFoodRemoveAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onRemoveClicked((Void) o);
  }
}
