/*
 * RxJava Action1 that holds a FoodEntity reference set at creation and, each time an item arrives,
 * calls increaseQuantity on the bound FoodDetailActivity with that entity and the item cast to
 * Void.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.FoodEntity;

import rx.functions.Action1;

final class FoodDetailFavoriteAction implements Action1 {
  private final FoodDetailActivity activity;

  private final FoodEntity entity;

  private FoodDetailFavoriteAction(FoodDetailActivity activity, FoodEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static Action1 create(FoodDetailActivity activity, FoodEntity entity) {
    return new FoodDetailFavoriteAction(activity, entity);
  }

  @Override
  public void call(Object arg) {
    activity.increaseQuantity(entity, (java.lang.Void) arg);
  }
}
