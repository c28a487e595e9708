package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Position is fixed at creation, so onDeleteClick receives the index this row had when bound.
 */
final class UploadImagePositionAction implements e.c.b_2 {
  private final UploadImageAdapter adapter;

  private final int position;

  private UploadImagePositionAction(UploadImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static b_2 create(UploadImageAdapter adapter, int position) {
    return new UploadImagePositionAction(adapter, position);
  }

  @Override
  public void a(Object o) {
    adapter.onDeleteClick(position, (Void) o);
  }
}
