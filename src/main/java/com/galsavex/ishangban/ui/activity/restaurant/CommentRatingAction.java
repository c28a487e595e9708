package com.galsavex.ishangban.ui.activity.restaurant;

import e.c.b_2;

/**
 * Forwards the rating to onStarChanged. The argument must be a Float or null.
 */
final class CommentRatingAction implements b_2 {
  private final CommentActivity activity;

  private CommentRatingAction(CommentActivity activity) {
    this.activity = activity;
  }

  public static b_2 create(CommentActivity activity) {
    return new CommentRatingAction(activity);
  }

  @Override
  public void a(Object arg) {
    activity.onStarChanged((java.lang.Float) arg);
  }
}
