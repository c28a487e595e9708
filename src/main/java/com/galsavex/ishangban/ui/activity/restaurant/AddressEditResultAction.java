/*
 * RxJava Action1 that casts each emitted item to PoiBox and hands it to onPoiSelected on the bound
 * AddressEditActivity; items of other types throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class AddressEditResultAction implements Action1 {
  private final AddressEditActivity activity;

  private AddressEditResultAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressEditActivity activity) {
    return new AddressEditResultAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onPoiSelected((com.galsavex.ishangban.events.PoiBox) arg);
  }
}
