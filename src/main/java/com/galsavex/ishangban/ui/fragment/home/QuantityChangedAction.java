package com.galsavex.ishangban.ui.fragment.home;

import e.c.b_2;

/**
 * Sends CartUpdateEvent bus events to onQuantityChanged of the fragment it was created with.
 */
final class QuantityChangedAction implements b_2 {
  private final FoodListFragment fragment;

  private QuantityChangedAction(FoodListFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(FoodListFragment fragment) {
    return new QuantityChangedAction(fragment);
  }

  @Override
  public void a(java.lang.Object event) {
    fragment.onQuantityChanged((com.galsavex.ishangban.events.CartUpdateEvent) event);
  }
}
