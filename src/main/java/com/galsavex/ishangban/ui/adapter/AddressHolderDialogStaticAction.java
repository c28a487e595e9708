/*
 * Shared, stateless dialog button listener whose onClick does nothing; getInstance hands every
 * caller the same eagerly built instance.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.DialogInterface;

final class AddressHolderDialogStaticAction implements android.content.DialogInterface.OnClickListener {
  private static final AddressHolderDialogStaticAction INSTANCE = new AddressHolderDialogStaticAction();

  private AddressHolderDialogStaticAction() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
  }
}
