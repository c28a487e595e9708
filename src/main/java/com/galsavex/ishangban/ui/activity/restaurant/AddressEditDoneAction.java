package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls checkAndSubmit. A non-Void argument throws ClassCastException.
 */
final class AddressEditDoneAction implements b_2 {
  private final AddressEditActivity activity;

  private AddressEditDoneAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AddressEditActivity activity) {
    return new AddressEditDoneAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.checkAndSubmit((java.lang.Void) arg);
  }
}
