/*
 * RxJava Action1 that calls onBackClicked on the bound FoodDetailActivity for each emitted item,
 * cast to Void, so a non-null item would throw.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class FoodDetailReloadAction implements Action1 {
  private final FoodDetailActivity activity;

  private FoodDetailReloadAction(FoodDetailActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(FoodDetailActivity activity) {
    return new FoodDetailReloadAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onBackClicked((java.lang.Void) arg);
  }
}
