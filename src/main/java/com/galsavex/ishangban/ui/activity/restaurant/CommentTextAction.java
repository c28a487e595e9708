/*
 * RxJava Action1 that casts each emitted item to CharSequence and passes it to
 * onCommentTextChanged on the bound CommentActivity, one call per item.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class CommentTextAction implements Action1 {
  private final CommentActivity activity;

  private CommentTextAction(CommentActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CommentActivity activity) {
    return new CommentTextAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onCommentTextChanged((java.lang.CharSequence) arg);
  }
}
