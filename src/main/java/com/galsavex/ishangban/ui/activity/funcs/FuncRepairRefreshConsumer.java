/*
 * Rx callback that forwards each emitted value, cast to Void, to the repair activity's refresh
 * method. A non-null value of another type fails the cast.
 */
package com.galsavex.ishangban.ui.activity.funcs;

final class FuncRepairRefreshConsumer implements rx.functions.Action1 {
  private final FuncRepairActivity activity;

  private FuncRepairRefreshConsumer(FuncRepairActivity activity) {
    this.activity = activity;
  }

  public static rx.functions.Action1 create(FuncRepairActivity activity) {
    return new FuncRepairRefreshConsumer(activity);
  }

  @Override
  public void call(Object result) {
    activity.refresh((Void) result);
  }
}
