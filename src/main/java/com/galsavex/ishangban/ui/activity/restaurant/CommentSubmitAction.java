/*
 * RxJava Action1 that calls onSubmitClicked on the bound CommentActivity for each emitted item,
 * cast to Void, so only null items get through.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import rx.functions.Action1;

final class CommentSubmitAction implements Action1 {
  private final CommentActivity activity;

  private CommentSubmitAction(CommentActivity activity) {
    this.activity = activity;
  }

  public static Action1 create(CommentActivity activity) {
    return new CommentSubmitAction(activity);
  }

  @Override
  public void call(Object arg) {
    activity.onSubmitClicked((java.lang.Void) arg);
  }
}
