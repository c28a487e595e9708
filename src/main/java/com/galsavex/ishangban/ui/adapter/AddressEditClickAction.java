/*
 * Wraps one address view holder as an RxJava Action1; each call casts the emitted value to Void
 * and forwards it to onEditClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class AddressEditClickAction implements rx.functions.Action1 {
  private final AddressAdapter.MyViewHolder holder;

  private AddressEditClickAction(AddressAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(AddressAdapter.MyViewHolder holder) {
    return new AddressEditClickAction(holder);
  }

  @Override
  public void call(Object o) {
    holder.onEditClick((Void) o);
  }
}
