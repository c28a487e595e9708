/*
 * Action1 adapter that forwards to a FoodAdapter view holder's onMinusClick. It passes the food
 * entity and text view captured in create, plus the received value cast to Void. Unlike
 * FoodBindTextCallback, no position is carried.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import com.galsavex.ishangban.data.entity.FoodEntity;

final class FoodLabelCallback implements rx.functions.Action1 {
    private final FoodAdapter.MyViewHolder holder;
    private final FoodEntity entity;
    private final TextView textView;

    private FoodLabelCallback(FoodAdapter.MyViewHolder holder, FoodEntity entity,TextView textView) {
      this.holder = holder;
      this.entity = entity;
      this.textView = textView;
    }

    public static rx.functions.Action1 create(FoodAdapter.MyViewHolder holder, FoodEntity entity,TextView textView) {
      return new FoodLabelCallback(holder, entity,textView);
    }

    @Override
    public void call(Object o) {
        holder.onMinusClick(entity,textView,(Void) o);
    }
}
