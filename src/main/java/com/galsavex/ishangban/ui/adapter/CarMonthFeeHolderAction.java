/*
 * RxJava Action1 bound to one CarMonthFeeAdapter view holder that casts every emitted value to
 * Void and delivers it to onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class CarMonthFeeHolderAction implements rx.functions.Action1 {
  private final CarMonthFeeAdapter.MyViewHolder holder;

  private CarMonthFeeHolderAction(CarMonthFeeAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(CarMonthFeeAdapter.MyViewHolder holder) {
    return new CarMonthFeeHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
