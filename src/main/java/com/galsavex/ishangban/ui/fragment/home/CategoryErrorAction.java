package com.galsavex.ishangban.ui.fragment.home;

import e.c.b_2;

/**
 * Holds no state, so one shared instance serves every fragment. onCategoryError ignores the error.
 */
final class CategoryErrorAction implements b_2 {
  private static final CategoryErrorAction INSTANCE = new CategoryErrorAction();

  private CategoryErrorAction() {
  }

  public static b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(java.lang.Object error) {
    com.galsavex.ishangban.ui.fragment.home.FoodListFragment.onCategoryError((java.lang.Throwable) error);
  }
}
