package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Forwards text to onCommentTextChanged. The argument must be a CharSequence or null.
 */
final class CommentTextAction implements b_2 {
  private final CommentActivity activity;

  private CommentTextAction(CommentActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(CommentActivity activity) {
    return new CommentTextAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onCommentTextChanged((java.lang.CharSequence) arg);
  }
}
