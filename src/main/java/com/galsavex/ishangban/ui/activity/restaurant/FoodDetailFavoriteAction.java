package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.FoodEntity;

import e.c.b_2;

/**
 * Captures the entity at creation, and each event calls increaseQuantity with that same entity.
 */
final class FoodDetailFavoriteAction implements b_2 {
  private final FoodDetailActivity activity;

  private final FoodEntity entity;

  private FoodDetailFavoriteAction(FoodDetailActivity activity, FoodEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static b_2 create(FoodDetailActivity activity, FoodEntity entity) {
    return new FoodDetailFavoriteAction(activity, entity);
  }

  @Override
  public void a(Object arg) {
    // Only null or a Void passes this cast.
    activity.increaseQuantity(entity, (java.lang.Void) arg);
  }
}
