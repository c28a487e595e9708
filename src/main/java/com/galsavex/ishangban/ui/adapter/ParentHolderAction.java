/*
 * RxJava Action1 for one ParentAdapter view holder; every emitted value is cast to Void and
 * forwarded to onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class ParentHolderAction implements rx.functions.Action1 {
  private final ParentAdapter.MyViewHolder holder;

  private ParentHolderAction(ParentAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(ParentAdapter.MyViewHolder holder) {
    return new ParentHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
