/*
 * Dialog button listener bound to one address view holder and one item position; each click passes
 * that position, the dialog and the pressed button index to deleteAddress.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.DialogInterface;

final class AddressHolderDialogAction implements android.content.DialogInterface.OnClickListener {
  private final AddressAdapter.MyViewHolder holder;

  /**
   * Fixed at creation, so later changes to the list do not update it.
   */
  private final int position;

  private AddressHolderDialogAction(AddressAdapter.MyViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static DialogInterface.OnClickListener create(AddressAdapter.MyViewHolder holder,
                                                       int position) {
    return new AddressHolderDialogAction(holder, position);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    holder.deleteAddress(position, dialogInterface, i);
  }
}
