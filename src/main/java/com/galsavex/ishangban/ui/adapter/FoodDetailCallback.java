/*
 * Action1 adapter for a FoodAdapter view holder. Its call method casts its argument to Void and
 * hands it to the holder's onQuickAddClick.
 */
package com.galsavex.ishangban.ui.adapter;

final class FoodDetailCallback implements rx.functions.Action1 {
    private final FoodAdapter.MyViewHolder holder;

    private FoodDetailCallback(FoodAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static rx.functions.Action1 create(FoodAdapter.MyViewHolder holder) {
      return new FoodDetailCallback(holder);
    }

    @Override
    public void call(Object o) {
        holder.onQuickAddClick((Void) o);
    }
}
