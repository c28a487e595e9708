/*
 * RxJava Action1 that ignores the emitted value and, on every call, dismisses the AlertDialog
 * captured when it was created.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.app.AlertDialog;

import rx.functions.Action1;

final class OrderDialogAction implements rx.functions.Action1 {
  private final AlertDialog dialog;

  private OrderDialogAction(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public static Action1 create(AlertDialog dialog) {
    return new OrderDialogAction(dialog);
  }

  @Override
  public void call(Object o) {
    dialog.dismiss();
  }
}
