package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Forwards a PoiBox to onPoiSelected. Null passes, and other types throw ClassCastException.
 */
final class AddressEditResultAction implements b_2 {
  private final AddressEditActivity activity;

  private AddressEditResultAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AddressEditActivity activity) {
    return new AddressEditResultAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onPoiSelected((com.galsavex.ishangban.events.PoiBox) arg);
  }
}
