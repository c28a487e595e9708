/*
 * Dialog button listener bound to an OrderAdapter, one order and that order's position; a click
 * hands those three, plus the dialog and the pressed button index, to cancelOrder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.DialogInterface;

import com.galsavex.ishangban.data.entity.OrderEntity;

final class OrderEntityDialogClickAction implements android.content.DialogInterface.OnClickListener {
  private final OrderAdapter adapter;

  private final OrderEntity entity;

  /**
   * Captured once at creation, so it does not follow later shifts in the list.
   */
  private final int position;

  private OrderEntityDialogClickAction(OrderAdapter adapter, OrderEntity entity, int position) {
    this.adapter = adapter;
    this.entity = entity;
    this.position = position;
  }

  public static DialogInterface.OnClickListener create(OrderAdapter adapter, OrderEntity entity, int position) {
    return new OrderEntityDialogClickAction(adapter, entity, position);
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    adapter.cancelOrder(entity, position, dialogInterface, i);
  }
}
