/*
 * Wraps one address view holder as an RxJava Action1, casting each emitted value to Void and
 * handing it to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class AddressItemClickAction implements rx.functions.Action1 {
  private final AddressAdapter.MyViewHolder holder;

  private AddressItemClickAction(AddressAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(AddressAdapter.MyViewHolder holder) {
    return new AddressItemClickAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onItemClick((Void) o);
  }
}
