package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.FoodEntity;

import e.c.b_2;

/**
 * Captures the entity at creation, and each event calls decreaseQuantity with that same entity.
 */
final class FoodDetailCartAction implements b_2 {
  private final FoodDetailActivity activity;

  private final FoodEntity entity;

  private FoodDetailCartAction(FoodDetailActivity activity, FoodEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static b_2 create(FoodDetailActivity activity, FoodEntity entity) {
    return new FoodDetailCartAction(activity, entity);
  }

  @Override
  public void a(Object arg) {
    // Only null or a Void passes this cast.
    activity.decreaseQuantity(entity, (java.lang.Void) arg);
  }
}
