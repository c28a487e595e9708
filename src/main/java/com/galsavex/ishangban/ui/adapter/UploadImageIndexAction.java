/*
 * RxJava Action1 bound to an UploadImageAdapter and one image position; each emission calls
 * onImageClick with that fixed position and the emitted value cast to Void.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class UploadImageIndexAction implements rx.functions.Action1 {
  private final UploadImageAdapter adapter;

  private final int position;

  private UploadImageIndexAction(UploadImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static Action1 create(UploadImageAdapter adapter, int position) {
    return new UploadImageIndexAction(adapter, position);
  }

  @Override
  public void call(Object o) {
    adapter.onImageClick(position, (Void) o);
  }
}
