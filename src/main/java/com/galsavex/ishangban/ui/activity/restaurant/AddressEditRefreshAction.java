package com.galsavex.ishangban.ui.activity.restaurant;

import f.a.a.a_2.b_2;

/**
 * Callback with no argument. Each call runs updateAddress on the captured activity.
 */
final class AddressEditRefreshAction implements b_2 {
  private final AddressEditActivity activity;

  private AddressEditRefreshAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AddressEditActivity activity) {
    return new AddressEditRefreshAction(activity);
  }

  @Override
  public void a() {
    activity.updateAddress();
  }
}
