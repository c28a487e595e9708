package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Stateless, so one shared instance is enough; a forwards to the static onEmptyClick.
 */
final class UploadImageStaticAction implements e.c.b_2 {
  private static final UploadImageStaticAction INSTANCE = new UploadImageStaticAction();

  private UploadImageStaticAction() {
  }

  public static b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object o) {
    UploadImageAdapter.onEmptyClick((Void) o);
  }
}
