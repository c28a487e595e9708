package com.galsavex.ishangban.ui.fragment.home;

import e.c.b_2;

/**
 * Sends bus events to onCategoryChanged. Any event that is not a CountHolder fails the cast.
 */
final class CategoryChangedAction implements b_2 {
  private final FoodListFragment fragment;

  private CategoryChangedAction(FoodListFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(FoodListFragment fragment) {
    return new CategoryChangedAction(fragment);
  }

  @Override
  public void a(java.lang.Object event) {
    fragment.onCategoryChanged((com.galsavex.ishangban.events.CountHolder) event);
  }
}
