/*
 * RxJava Action1 that forwards each emitted item, cast to Void, to checkAndSubmit on the
 * AddressEditActivity passed to create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class AddressEditDoneAction implements Action1 {
  private final AddressEditActivity activity;

  private AddressEditDoneAction(AddressEditActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(AddressEditActivity activity) {
    return new AddressEditDoneAction(activity);
  }

  @Override
  public void call(Object arg) {
    // Void has no instances, so only null passes this cast and any other item throws.
    activity.checkAndSubmit((java.lang.Void) arg);
  }
}
