/*
 * RxJava Action1 tied to one AreaParentAdapter view holder; every emitted value is cast to Void
 * and passed to its onItemSelected method.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class AreaParentHolderAction implements rx.functions.Action1 {
  private final AreaParentAdapter.MyViewHolder holder;

  private AreaParentHolderAction(AreaParentAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(AreaParentAdapter.MyViewHolder holder) {
    return new AreaParentHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemSelected((Void) o);
  }
}
