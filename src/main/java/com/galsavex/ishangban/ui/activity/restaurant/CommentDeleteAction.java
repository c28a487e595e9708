package com.galsavex.ishangban.ui.activity.restaurant;

import com.galsavex.ishangban.data.entity.CommentEntity;

import f.a.a.a_2.b_2;

/**
 * Captures the entity at creation, so submitComment gets that same reference whenever this is
 * invoked.
 */
final class CommentDeleteAction implements b_2 {
  private final CommentActivity activity;

  private final CommentEntity entity;

  private CommentDeleteAction(CommentActivity activity, CommentEntity entity) {
    this.activity = activity;
    this.entity = entity;
  }

  public static b_2 create(CommentActivity activity, CommentEntity entity) {
    return new CommentDeleteAction(activity, entity);
  }

  @Override
  public void a() {
    activity.submitComment(entity);
  }
}
