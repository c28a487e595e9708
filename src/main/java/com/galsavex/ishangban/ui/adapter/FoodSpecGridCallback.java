package com.galsavex.ishangban.ui.adapter;

/**
 * Sends the argument of a(Object) to the spec grid holder's onClick. Non-null arguments fail the
 * Void cast.
 */
final class FoodSpecGridCallback implements e.c.b_2 {
    private final FoodSpecGridAdapter.MyViewHolder holder;

    private FoodSpecGridCallback(FoodSpecGridAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static e.c.b_2 create(FoodSpecGridAdapter.MyViewHolder holder) {
      return new FoodSpecGridCallback(holder);
    }

    @Override
    public void a(Object o) {
        holder.onClick((Void) o);
    }
}
