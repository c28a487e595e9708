/*
 * Shared dialog button listener with an empty onClick; getInstance always returns the same eagerly
 * built instance, which holds no state.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.DialogInterface;

final class OrderDialogDismissAction implements android.content.DialogInterface.OnClickListener {
  private static final OrderDialogDismissAction INSTANCE = new OrderDialogDismissAction();

  private OrderDialogDismissAction() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
  }
}
