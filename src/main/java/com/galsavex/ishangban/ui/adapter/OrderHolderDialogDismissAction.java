/*
 * Stateless dialog button listener whose onClick is empty; getInstance returns the single instance
 * built when the class loads.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.DialogInterface;

final class OrderHolderDialogDismissAction implements android.content.DialogInterface.OnClickListener {
  private static final OrderHolderDialogDismissAction INSTANCE = new OrderHolderDialogDismissAction();

  private OrderHolderDialogDismissAction() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
  }
}
