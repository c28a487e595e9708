/*
 * Action1 adapter for a FuncParkAdapter view holder. Its call method casts the received value to
 * Void and forwards it to the holder's onClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class FuncParkCallback implements rx.functions.Action1 {
    private final FuncParkAdapter.MyViewHolder holder;

    private FuncParkCallback(FuncParkAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(FuncParkAdapter.MyViewHolder holder) {
      return new FuncParkCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onClick((Void) o);
    }
}
