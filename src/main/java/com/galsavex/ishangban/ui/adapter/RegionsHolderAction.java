/*
 * RxJava Action1 tied to one RegionsAdapter view holder; each emitted value is cast to Void and
 * forwarded to onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class RegionsHolderAction implements rx.functions.Action1 {
  private final RegionsAdapter.MyViewHolder holder;

  private RegionsHolderAction(RegionsAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(RegionsAdapter.MyViewHolder holder) {
    return new RegionsHolderAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
