/*
 * Error handler for the category event stream; it holds no fragment, so one static instance is
 * reused and each error goes to the static FoodListFragment.onCategoryError.
 */
package com.galsavex.ishangban.ui.fragment.home;

import rx.functions.Action1;

final class CategoryErrorAction implements Action1 {
  private static final CategoryErrorAction INSTANCE = new CategoryErrorAction();

  private CategoryErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(java.lang.Object error) {
    com.galsavex.ishangban.ui.fragment.home.FoodListFragment.onCategoryError((java.lang.Throwable) error);
  }
}
