/*
 * Lets an RxJava Action1 report to a food view holder's onAddClick. Along with the received value,
 * cast to Void, it passes the food entity, text view and position captured in create. Those three
 * values are fixed for each instance, so a holder rebound to another item needs a new callback
 * before the new item's values are forwarded.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import com.galsavex.ishangban.data.entity.FoodEntity;

final class FoodBindTextCallback implements rx.functions.Action1 {
    private final FoodAdapter.MyViewHolder holder;
    private final FoodEntity entity;
    private final TextView textView;
    private final int position;

    private FoodBindTextCallback(FoodAdapter.MyViewHolder holder, FoodEntity entity,TextView textView, int position) {
      this.holder = holder;
      this.entity = entity;
      this.textView = textView;
      this.position = position;
    }

    public static rx.functions.Action1 create(FoodAdapter.MyViewHolder holder, FoodEntity entity,TextView textView, int position) {
      return new FoodBindTextCallback(holder, entity,textView, position);
    }

    @Override
    public void call(Object o) {
        holder.onAddClick(entity,textView,position,(Void) o);
    }
}
