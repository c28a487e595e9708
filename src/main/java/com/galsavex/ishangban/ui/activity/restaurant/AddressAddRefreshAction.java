package com.galsavex.ishangban.ui.activity.restaurant;

import f.a.a.a_2.b_2;

/**
 * Callback with no argument. Each call runs saveNewAddress once.
 */
final class AddressAddRefreshAction implements b_2 {
  private final AddressAddActivity activity;

  private AddressAddRefreshAction(AddressAddActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AddressAddActivity activity) {
    return new AddressAddRefreshAction(activity);
  }

  @Override
  public void a() {
    activity.saveNewAddress();
  }
}
