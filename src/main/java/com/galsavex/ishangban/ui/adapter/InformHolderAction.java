package com.galsavex.ishangban.ui.adapter;

import e.c.b_2;

/**
 * Forwards a to the bound holder's onClick; arguments other than null or Void throw
 * ClassCastException.
 */
final class InformHolderAction implements e.c.b_2 {
  private final InformAdapter.MyViewHolder holder;

  private InformHolderAction(InformAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static b_2 create(InformAdapter.MyViewHolder holder) {
    return new InformHolderAction(holder);
  }

  @Override
  public void a(Object o) {
    holder.onClick((Void) o);
  }
}
