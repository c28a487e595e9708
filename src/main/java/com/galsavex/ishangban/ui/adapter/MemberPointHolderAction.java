package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Holds no state, so one shared instance serves every caller; a forwards to the static onClick.
 */
final class MemberPointHolderAction implements e.c.b_2 {
  private static final MemberPointHolderAction INSTANCE = new MemberPointHolderAction();

  private MemberPointHolderAction() {
  }

  public static b_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public void a(Object o) {
    MemberPointAdapter.MyViewHolder.onClick((Void) o);
  }
}
