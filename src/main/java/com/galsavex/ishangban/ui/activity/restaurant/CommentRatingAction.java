/*
 * RxJava Action1 that casts each emitted item to Float and passes it to onStarChanged on the bound
 * CommentActivity; non-Float items throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class CommentRatingAction implements Action1 {
  private final CommentActivity activity;

  private CommentRatingAction(CommentActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CommentActivity activity) {
    return new CommentRatingAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onStarChanged((java.lang.Float) arg);
  }
}
