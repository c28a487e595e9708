/*
 * Dialog button listener tied to one OrderAdapter view holder; each click passes the dialog and
 * the pressed button index straight to the holder's onDeleteConfirmed.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.DialogInterface;

final class OrderHolderDialogClickAction implements android.content.DialogInterface.OnClickListener {
  private final OrderAdapter.MyViewHolder holder;

  private OrderHolderDialogClickAction(OrderAdapter.MyViewHolder holder) {
    this.holder = holder;
  }

  public static DialogInterface.OnClickListener create(OrderAdapter.MyViewHolder holder) {
    return new OrderHolderDialogClickAction(holder);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    holder.onDeleteConfirmed(dialogInterface, i);
  }
}
