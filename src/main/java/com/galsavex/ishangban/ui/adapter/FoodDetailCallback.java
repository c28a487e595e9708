package com.galsavex.ishangban.ui.adapter;

/**
 * Sends the argument of a(Object) to holder.onQuickAddClick. Non-null arguments fail the Void
 * cast.
 */
final class FoodDetailCallback implements e.c.b_2 {
    private final FoodAdapter.MyViewHolder holder;

    private FoodDetailCallback(FoodAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static e.c.b_2 create(FoodAdapter.MyViewHolder holder) {
      return new FoodDetailCallback(holder);
    }

    @Override
    public void a(Object o) {
        holder.onQuickAddClick((Void) o);
    }
}
