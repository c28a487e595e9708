/*
 * Adapts the category list's item-click callback to FoodListFragment.scrollToCategory, so tapping
 * category row n scrolls the food list to where that category's foods begin.
 */
package com.galsavex.ishangban.ui.fragment.home;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class CategoryClickAction implements BaseListAdapter.OnItemClickListener {
  private final FoodListFragment fragment;

  private CategoryClickAction(FoodListFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseListAdapter.OnItemClickListener create(FoodListFragment fragment) {
    return new CategoryClickAction(fragment);
  }

  @Override
  public void onItemClick(int position) {
    fragment.scrollToCategory(position);
  }
}
