package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Position is fixed at creation; onImageClick receives the index the row had when bound, not any
 * later one.
 */
final class UploadImageIndexAction implements e.c.b_2 {
  private final UploadImageAdapter adapter;

  private final int position;

  private UploadImageIndexAction(UploadImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static b_2 create(UploadImageAdapter adapter, int position) {
    return new UploadImageIndexAction(adapter, position);
  }

  @Override
  public void a(Object o) {
    adapter.onImageClick(position, (Void) o);
  }
}
