package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.app.AlertDialog;

/**
 * Holds only the dialog. Each event passes it to the static OrderDetailActivity.dismissDialog,
 * with the argument cast to Void.
 */
final class OrderDetailDialogDismissAction implements e.c.b_2 {
    private final AlertDialog dialog;

    private OrderDetailDialogDismissAction(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static e.c.b_2 create(AlertDialog dialog) {
        return new OrderDetailDialogDismissAction(dialog);
    }

    @Override
    public void a(Object arg) {
        OrderDetailActivity.dismissDialog(dialog, (Void) arg);
    }
}
