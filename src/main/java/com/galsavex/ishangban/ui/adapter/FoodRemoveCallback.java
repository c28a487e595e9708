/*
 * Action1 adapter for a FoodAdapter view holder. Its call method casts its argument to Void and
 * forwards it to the holder's onItemClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class FoodRemoveCallback implements rx.functions.Action1 {
    private final FoodAdapter.MyViewHolder holder;

    private FoodRemoveCallback(FoodAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(FoodAdapter.MyViewHolder holder) {
      return new FoodRemoveCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onItemClick((Void) o);
    }
}
