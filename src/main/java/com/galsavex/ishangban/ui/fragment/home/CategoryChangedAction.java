/*
 * Passes each CountHolder item from the RxBus stream to FoodListFragment.onCategoryChanged, which
 * redraws the food row at the event's count; an item of any other type fails the cast.
 */
package com.galsavex.ishangban.ui.fragment.home;

import rx.functions.Action1;

final class CategoryChangedAction implements Action1 {
  private final FoodListFragment fragment;

  private CategoryChangedAction(FoodListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(FoodListFragment fragment) {
    return new CategoryChangedAction(fragment);
  }

  @Override
  public void call(java.lang.Object event) {
    fragment.onCategoryChanged((com.galsavex.ishangban.events.CountHolder) event);
  }
}
