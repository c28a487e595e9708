/*
 * Bridges an RxJava Action1 to one address view holder, passing each emitted value, cast to Void,
 * to its showDeleteDialog method.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class AddressDeleteClickAction implements rx.functions.Action1 {
  private final AddressAdapter.MyViewHolder holder;

  private AddressDeleteClickAction(AddressAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static Action1 create(AddressAdapter.MyViewHolder holder) {
    return new AddressDeleteClickAction(holder);
  }

  @Override
  public void call(Object o) {
    // Any value that is not a Void fails this cast.
    holder.showDeleteDialog((Void) o);
  }
}
