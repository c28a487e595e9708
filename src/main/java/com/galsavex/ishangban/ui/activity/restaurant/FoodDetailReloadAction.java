package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls onBackClicked. A non-Void argument throws ClassCastException.
 */
final class FoodDetailReloadAction implements b_2 {
  private final FoodDetailActivity activity;

  private FoodDetailReloadAction(FoodDetailActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(FoodDetailActivity activity) {
    return new FoodDetailReloadAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onBackClicked((java.lang.Void) arg);
  }
}
