package com.galsavex.ishangban.ui.adapter;

import android.support.v7.app.AlertDialog;

import e.c.b_2;

/**
 * Wraps one dialog; a hands it to OrderAdapter.dismissDialog along with the argument cast to Void.
 */
final class OrderDialogAction implements e.c.b_2 {
  private final AlertDialog dialog;

  private OrderDialogAction(AlertDialog dialog) {
    this.dialog = dialog;
  }

  public static b_2 create(AlertDialog dialog) {
    return new OrderDialogAction(dialog);
  }

  @Override
  public void a(Object o) {
    OrderAdapter.dismissDialog(dialog, (Void) o);
  }
}
