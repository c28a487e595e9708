/*
 * Adapts a delegation view holder to RxJava's Action1. Its call method casts the value to Void, so
 * any non-null value fails the cast, then forwards it to onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class DelegationHolderCallback implements rx.functions.Action1 {
    private final DelegationAdapter.MyViewHolder holder;

    private DelegationHolderCallback(DelegationAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(DelegationAdapter.MyViewHolder holder) {
      return new DelegationHolderCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onItemClick((Void) o);
    }
}
