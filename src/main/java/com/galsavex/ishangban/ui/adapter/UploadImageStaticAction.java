/*
 * Stateless RxJava Action1 shared through one eager instance; each call casts the emitted value to
 * Void and passes it to the static UploadImageAdapter.onEmptyClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class UploadImageStaticAction implements rx.functions.Action1 {
  private static final UploadImageStaticAction INSTANCE = new UploadImageStaticAction();

  private UploadImageStaticAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    UploadImageAdapter.onEmptyClick((Void) o);
  }
}
