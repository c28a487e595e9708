/*
 * RxJava Action1 tied to one InnerHouseAdapter view holder, casting each emitted value to Void and
 * passing it to the holder's onClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class InnerHouseHolderAction implements rx.functions.Action1 {
  private final InnerHouseAdapter.MyViewHolder holder;

  private InnerHouseHolderAction(InnerHouseAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(InnerHouseAdapter.MyViewHolder holder) {
    return new InnerHouseHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onClick((Void) o);
  }
}
