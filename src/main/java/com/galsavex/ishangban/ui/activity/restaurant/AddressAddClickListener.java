/*
 * Dialog click listener bound to one AddressAddActivity$1 object, set through create because the
 * constructor is private; each click, with its dialog and button value, goes to that object's
 * onDialogDismiss.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.DialogInterface;

final class AddressAddClickListener implements DialogInterface.OnClickListener {
  private final AddressAddActivity$1 activity;

  private AddressAddClickListener(AddressAddActivity$1 activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(AddressAddActivity$1 activity) {
    return new AddressAddClickListener(activity);
  }

  @Override
  public void onClick(DialogInterface p, int p1) {
    activity.onDialogDismiss(p, p1);
  }
}
