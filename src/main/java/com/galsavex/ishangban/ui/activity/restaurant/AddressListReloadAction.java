package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls onRefresh2. A non-Void argument throws ClassCastException.
 */
final class AddressListReloadAction implements b_2 {
  private final AddressListActivity activity;

  private AddressListReloadAction(AddressListActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AddressListActivity activity) {
    return new AddressListReloadAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onRefresh2((java.lang.Void) arg);
  }
}
