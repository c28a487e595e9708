/*
 * Rx callback that keeps one AlertDialog and passes it to the static
 * OrderDetailActivity.dismissDialog on every emission, holding no activity reference.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.app.AlertDialog;

final class OrderDetailDialogDismissAction implements rx.functions.Action1 {
    private final AlertDialog dialog;

    private OrderDetailDialogDismissAction(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static rx.functions.Action1 create(AlertDialog dialog) {
        return new OrderDetailDialogDismissAction(dialog);
    }

    @Override
    public void call(Object arg) {
        // Only a null argument survives the cast to Void.
        OrderDetailActivity.dismissDialog(dialog, (Void) arg);
    }
}
