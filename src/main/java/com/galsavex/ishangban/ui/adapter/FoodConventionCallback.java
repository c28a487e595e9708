/*
 * Action1 adapter for a FoodConventionGridAdapter view holder. Its call method casts the argument
 * to Void and forwards it to the holder's onClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class FoodConventionCallback implements rx.functions.Action1 {
    private final FoodConventionGridAdapter.MyViewHolder holder;

    private FoodConventionCallback(FoodConventionGridAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(FoodConventionGridAdapter.MyViewHolder holder) {
      return new FoodConventionCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onClick((Void) o);
    }
}
