/*
 * Stateless RxJava Action1 shared through one eager instance; each call casts the emitted value to
 * Void and passes it to the static MemberPointAdapter.MyViewHolder.onClick.
 */
package com.galsavex.ishangban.ui.adapter;

import rx.functions.Action1;

final class MemberPointHolderAction implements rx.functions.Action1 {
  private static final MemberPointHolderAction INSTANCE = new MemberPointHolderAction();

  private MemberPointHolderAction() {
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }

  @Override
  public void call(Object o) {
    MemberPointAdapter.MyViewHolder.onClick((Void) o);
  }
}
