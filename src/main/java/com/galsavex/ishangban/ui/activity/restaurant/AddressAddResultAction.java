package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Forwards a PoiBox to onPoiSelected. Any other argument type fails the cast.
 */
final class AddressAddResultAction implements b_2 {
  private final AddressAddActivity activity;

  private AddressAddResultAction(AddressAddActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(AddressAddActivity activity) {
    return new AddressAddResultAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onPoiSelected((com.galsavex.ishangban.events.PoiBox) arg);
  }
}
