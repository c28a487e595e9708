package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Every event calls onSubmitClicked. A non-Void argument throws ClassCastException.
 */
final class CommentSubmitAction implements b_2 {
  private final CommentActivity activity;

  private CommentSubmitAction(CommentActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(CommentActivity activity) {
    return new CommentSubmitAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onSubmitClicked((java.lang.Void) arg);
  }
}
