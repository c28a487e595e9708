package com.galsavex.ishangban.ui.fragment.home;

import e.c.b_2;

/**
 * Holds no state, so one shared instance is reused. onQuantityError ignores the error.
 */
final class QuantityErrorAction implements b_2 {
  private static final QuantityErrorAction INSTANCE = new QuantityErrorAction();

  private QuantityErrorAction() {
  }

  public static b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(java.lang.Object error) {
    com.galsavex.ishangban.ui.fragment.home.FoodListFragment.onQuantityError((java.lang.Throwable) error);
  }
}
