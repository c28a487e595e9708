/*
 * Action1 adapter for a FoodSpecGridAdapter view holder. Its call method casts the received value
 * to Void and forwards it to the holder's onClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class FoodSpecGridCallback implements rx.functions.Action1 {
    private final FoodSpecGridAdapter.MyViewHolder holder;

    private FoodSpecGridCallback(FoodSpecGridAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(FoodSpecGridAdapter.MyViewHolder holder) {
      return new FoodSpecGridCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onClick((Void) o);
    }
}
