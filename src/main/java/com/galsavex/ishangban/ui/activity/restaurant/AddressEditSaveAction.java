package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls onSearchClick. A non-Void argument throws ClassCastException.
 */
final class AddressEditSaveAction implements b_2 {
  private final AddressEditActivity activity;

  private AddressEditSaveAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AddressEditActivity activity) {
    return new AddressEditSaveAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onSearchClick((java.lang.Void) arg);
  }
}
