package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's onItemClick; a non-Void argument throws ClassCastException.
 */
final class CarMonthFeeHolderAction implements e.c.b_2 {
  private final CarMonthFeeAdapter.MyViewHolder holder;

  private CarMonthFeeHolderAction(CarMonthFeeAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(CarMonthFeeAdapter.MyViewHolder holder) {
    return new CarMonthFeeHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onItemClick((Void) o);
  }
}
