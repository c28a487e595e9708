/*
 * RxJava Action1 that keeps a FoodEntity fixed at creation and, for each emitted item cast to
 * Void, passes that same entity to decreaseQuantity on the bound FoodDetailActivity every time.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.FoodEntity;

import rx.functions.Action1;

final class FoodDetailCartAction implements Action1 {
  private final FoodDetailActivity activity;

  private final FoodEntity entity;

  private FoodDetailCartAction(FoodDetailActivity activity, FoodEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static Action1 create(FoodDetailActivity activity, FoodEntity entity) {
    return new FoodDetailCartAction(activity, entity);
  }

  @Override
  public void call(Object arg) {
    activity.decreaseQuantity(entity, (java.lang.Void) arg);
  }
}
