/*
 * Dialog click listener that passes each click, with its dialog and button value, unchanged to the
 * static AddressAddActivity$1.noOp.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.DialogInterface;

final class AddressAddCancelListener implements DialogInterface.OnClickListener {
  /**
   * It holds no state, so this one instance serves every caller.
   */
  private static final AddressAddCancelListener INSTANCE = new AddressAddCancelListener();

  private AddressAddCancelListener() {
  }

  public static DialogInterface.OnClickListener getInstance() {
    return INSTANCE;
  }

  @Override
  public void onClick(DialogInterface p, int p1) {
    AddressAddActivity$1.noOp(p, p1);
  }
}
