/*
 * Error handler for the cart-update stream; it keeps no fragment, so one static instance serves
 * every subscription, and each error goes to the static FoodListFragment.onQuantityError.
 */
package com.galsavex.ishangban.ui.fragment.home;

import rx.functions.Action1;

final class QuantityErrorAction implements Action1 {
  private static final QuantityErrorAction INSTANCE = new QuantityErrorAction();

  private QuantityErrorAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(java.lang.Object error) {
    com.galsavex.ishangban.ui.fragment.home.FoodListFragment.onQuantityError((java.lang.Throwable) error);
  }
}
