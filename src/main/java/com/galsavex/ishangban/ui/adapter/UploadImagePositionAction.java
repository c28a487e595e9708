/*
 * RxJava Action1 bound to an UploadImageAdapter and one position; each emission calls
 * onDeleteClick with that position, fixed at creation, and the emitted value cast to Void.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class UploadImagePositionAction implements rx.functions.Action1 {
  private final UploadImageAdapter adapter;

  private final int position;

  private UploadImagePositionAction(UploadImageAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  public static Action1 create(UploadImageAdapter adapter, int position) {
    return new UploadImagePositionAction(adapter, position);
  }

  @Override
  public void call(Object o) {
    adapter.onDeleteClick(position, (Void) o);
  }
}
