package com.galsavex.ishangban.ui.adapter;

/**
 * Sends the argument of a(Object) to holder.onRemoveClick. Non-null arguments fail the Void cast.
 */
final class FoodCountCallback implements e.c.b_2 {
    private final FoodAdapter.MyViewHolder holder;

    private FoodCountCallback(FoodAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static e.c.b_2 create(FoodAdapter.MyViewHolder holder) {
      return new FoodCountCallback(holder);
    }

    @Override
    public void a(Object o) {
        holder.onRemoveClick((Void) o);
    }
}
