/*
 * Action1 adapter for a food category view holder. Each call casts its argument to Void and
 * forwards it to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class FoodCategoryCallback implements rx.functions.Action1 {
    private final FoodCategoryAdapter.MyViewHolder holder;

    private FoodCategoryCallback(FoodCategoryAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(FoodCategoryAdapter.MyViewHolder holder) {
      return new FoodCategoryCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onItemClick((Void) o);
    }
}
