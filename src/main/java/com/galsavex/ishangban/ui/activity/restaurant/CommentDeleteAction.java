/*
 * Animation-end callback for CircularAnim that captures a CommentActivity and a CommentEntity at
 * creation, then passes that entity to submitComment once the animation finishes.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.CommentEntity;

import top.wefor.circularanim.CircularAnim.OnAnimationEndListener;

final class CommentDeleteAction implements OnAnimationEndListener {
  private final CommentActivity activity;

  /**
   * A reference is kept, not a copy, so changes made to the entity before the animation ends are
   * what gets submitted.
   */
  private final CommentEntity entity;

  private CommentDeleteAction(CommentActivity activity, CommentEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static OnAnimationEndListener create(CommentActivity activity, CommentEntity entity) {
    return new CommentDeleteAction(activity, entity);
  }

  @Override
  public void onAnimationEnd() {
    activity.submitComment(entity);
  }
}
