package com.galsavex.ishangban.ui.adapter;

/**
 * Sends the argument of a(Object) to holder.onClick. Non-null arguments fail the Void cast.
 */
final class FuncParkCallback implements e.c.b_2 {
    private final FuncParkAdapter.MyViewHolder holder;

    private FuncParkCallback(FuncParkAdapter.MyViewHolder holder) {
      this.holder = holder;
    }

    public static e.c.b_2 create(FuncParkAdapter.MyViewHolder holder) {
      return new FuncParkCallback(holder);
    }

    @Override
    public void a(Object o) {
        holder.onClick((Void) o);
    }
}
