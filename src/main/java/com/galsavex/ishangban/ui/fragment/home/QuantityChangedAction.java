/*
 * Hands each CartUpdateEvent from the RxBus stream to FoodListFragment.onQuantityChanged, casting
 * the untyped item; the fragment then updates the matching order entry and redraws its row.
 */
package com.galsavex.ishangban.ui.fragment.home;

import rx.functions.Action1;

final class QuantityChangedAction implements Action1 {
  private final FoodListFragment fragment;

  private QuantityChangedAction(FoodListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(FoodListFragment fragment) {
    return new QuantityChangedAction(fragment);
  }

  @Override
  public void call(java.lang.Object event) {
    fragment.onQuantityChanged((com.galsavex.ishangban.events.CartUpdateEvent) event);
  }
}
