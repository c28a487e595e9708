/*
 * RxJava Action1 that captures a RestaurantActivity$3 object, a long id and an AlertDialog at
 * creation, then on each emitted item calls receiveCoupon with that id, that dialog and the item
 * cast to Void.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.app.AlertDialog;

import rx.functions.Action1;

final class DialogDismissAction implements Action1 {
  private final RestaurantActivity$3 activity;

  private final long itemId;

  private final AlertDialog dialog;

  private DialogDismissAction(RestaurantActivity$3 activity, long itemId, AlertDialog dialog) {
    this.activity = activity;
    this.itemId = itemId;
    this.dialog = dialog;
  }

  public static Action1 create(RestaurantActivity$3 activity, long itemId, AlertDialog dialog) {
    return new DialogDismissAction(activity, itemId, dialog);
  }

  @Override
  public void call(Object arg) {
    activity.receiveCoupon(itemId, dialog, (java.lang.Void) arg);
  }
}
