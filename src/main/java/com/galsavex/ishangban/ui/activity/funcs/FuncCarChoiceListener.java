/*
 * Forwards list item clicks to the car activity. Each click pairs the clicked position with the
 * type string fixed at creation, so one activity method can serve several lists that differ only
 * by type.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class FuncCarChoiceListener implements BaseListAdapter.OnItemClickListener {
  private final FuncCarActivity activity;

  private final String type;

  private FuncCarChoiceListener(FuncCarActivity activity, String type) {
    this.activity = activity;
    this.type = type;
  }

  public static BaseListAdapter.OnItemClickListener create(FuncCarActivity activity, String type) {
    return new FuncCarChoiceListener(activity, type);
  }

  @Override
  public void onItemClick(int position) {
    activity.showPropertyCardChoice(type, position);
  }
}
