/*
 * RxJava Action1 for one CityAdapter view holder; each emitted value is cast to Void and passed on
 * to onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class CityHolderAction implements rx.functions.Action1 {
  private final CityAdapter.MyViewHolder holder;

  private CityHolderAction(CityAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(CityAdapter.MyViewHolder holder) {
    return new CityHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
