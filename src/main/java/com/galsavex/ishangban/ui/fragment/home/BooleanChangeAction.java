package com.galsavex.ishangban.ui.fragment.home;

import e.c.b_2;

/**
 * Passes each check box state to setOnlyContent.
 */
final class BooleanChangeAction implements b_2 {
  private final CommentListFragment fragment;

  private BooleanChangeAction(CommentListFragment fragment) {
    this.fragment = fragment;
  }

  public static b_2 create(CommentListFragment fragment) {
    return new BooleanChangeAction(fragment);
  }

  @Override
  public void a(java.lang.Object checked) {
    // A null value would fail when it is unboxed into the boolean field.
    fragment.setOnlyContent((java.lang.Boolean) checked);
  }
}
