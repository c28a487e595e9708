/*
 * Forwards list item clicks to the repair activity's showAddrChoice with the clicked position.
 * Unlike the car listener, it carries no extra key, so the position alone selects the choice.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class FuncRepairChoiceListener implements BaseListAdapter.OnItemClickListener {
  private final FuncRepairActivity activity;

  private FuncRepairChoiceListener(FuncRepairActivity activity) {
    this.activity = activity;
  }

  public static BaseListAdapter.OnItemClickListener create(FuncRepairActivity activity) {
    return new FuncRepairChoiceListener(activity);
  }

  @Override
  public void onItemClick(int position) {
    activity.showAddrChoice(position);
  }
}
