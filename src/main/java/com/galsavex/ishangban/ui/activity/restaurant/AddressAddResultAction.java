/*
 * RxJava Action1 that casts each emitted item to PoiBox and passes it to onPoiSelected on the
 * bound AddressAddActivity.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class AddressAddResultAction implements Action1 {
  private final AddressAddActivity activity;

  private AddressAddResultAction(AddressAddActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressAddActivity activity) {
    return new AddressAddResultAction(activity);
  }

  @Override
  public void call(Object arg) {
    // An item of any other type throws ClassCastException here, while null passes the cast.
    activity.onPoiSelected((com.galsavex.ishangban.events.PoiBox) arg);
  }
}
