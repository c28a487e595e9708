/*
 * RxJava Action1 for one InformAdapter view holder; every emitted value is cast to Void and handed
 * to the holder's onClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class InformHolderAction implements rx.functions.Action1 {
  private final InformAdapter.MyViewHolder holder;

  private InformHolderAction(InformAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(InformAdapter.MyViewHolder holder) {
    return new InformHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onClick((Void) o);
  }
}
