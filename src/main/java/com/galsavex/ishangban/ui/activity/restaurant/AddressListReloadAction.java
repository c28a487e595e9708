/*
 * RxJava Action1 that ignores the emitted item and calls onRefresh2 on the bound
 * AddressListActivity, so an item of any type, including null, triggers it.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class AddressListReloadAction implements Action1 {
  private final AddressListActivity activity;

  private AddressListReloadAction(AddressListActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressListActivity activity) {
    return new AddressListReloadAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onRefresh2();
  }
}
