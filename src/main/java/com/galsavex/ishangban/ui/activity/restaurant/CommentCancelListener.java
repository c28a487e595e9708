/*
 * Dialog click listener bound to one CommentActivity$1 object that forwards each click, with the
 * dialog and the button value, to its onSuccessDialogClosed method.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.DialogInterface;

final class CommentCancelListener implements DialogInterface.OnClickListener {
  private final CommentActivity$1 activity;

  private CommentCancelListener(CommentActivity$1 activity) {
    this.activity = activity;
  }

  public static DialogInterface.OnClickListener create(CommentActivity$1 activity) {
    return new CommentCancelListener(activity);
  }

  @Override
  public void onClick(DialogInterface p, int p1) {
    activity.onSuccessDialogClosed(p, p1);
  }
}
