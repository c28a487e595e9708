package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to onAddClicked on the bound food row; a non-Void argument throws on the cast.
 */
final class OrderFoodAddAction implements e.c.b_2 {
  private final OrderFoodAdapter.MyViewHolder holder;

  private OrderFoodAddAction(OrderFoodAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(OrderFoodAdapter.MyViewHolder holder) {
    return new OrderFoodAddAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onAddClicked((Void) o);
  }
}
