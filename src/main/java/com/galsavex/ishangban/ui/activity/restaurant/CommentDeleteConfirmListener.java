/*
 * Dialog click listener that carries a CommentEntity chosen at creation and, on each click, passes
 * it first, followed by the dialog and button value, to onLowStarConfirmed on the bound
 * CommentActivity.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.DialogInterface;

import com.galsavex.ishangban.data.entity.CommentEntity;

final class CommentDeleteConfirmListener implements DialogInterface.OnClickListener {
  private final CommentActivity activity;

  private final CommentEntity entity;

  private CommentDeleteConfirmListener(CommentActivity activity, CommentEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static DialogInterface.OnClickListener create(CommentActivity activity, CommentEntity entity) {
    return new CommentDeleteConfirmListener(activity, entity);
  }

  @Override
  public void onClick(DialogInterface p, int p1) {
    activity.onLowStarConfirmed(entity, p, p1);
  }
}
