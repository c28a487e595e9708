/*
 * RxJava Action1 that calls onSearchClick on the bound AddressEditActivity for each emitted item,
 * which must be null since Void has no instances.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class AddressEditSaveAction implements Action1 {
  private final AddressEditActivity activity;

  private AddressEditSaveAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressEditActivity activity) {
    return new AddressEditSaveAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onSearchClick((java.lang.Void) arg);
  }
}
