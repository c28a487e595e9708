/*
 * Forwards each checked-state item from an RxJava stream to CommentListFragment.setOnlyContent,
 * casting the untyped item to Boolean so the fragment can filter its comments again.
 */
package com.galsavex.ishangban.ui.fragment.home;

import rx.functions.Action1;

final class BooleanChangeAction implements Action1 {
  private final CommentListFragment fragment;

  private BooleanChangeAction(CommentListFragment fragment) {
    this.fragment = fragment;
  }

  public static Action1 create(CommentListFragment fragment) {
    return new BooleanChangeAction(fragment);
  }

  @Override
  public void call(java.lang.Object checked) {
    fragment.setOnlyContent((java.lang.Boolean) checked);
  }
}
