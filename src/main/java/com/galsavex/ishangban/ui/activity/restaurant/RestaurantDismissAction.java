/*
 * Rx callback that keeps one AlertDialog and passes it to the static
 * RestaurantActivity$3.dismissDialog on every emission.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.app.AlertDialog;

final class RestaurantDismissAction implements rx.functions.Action1 {
    private final AlertDialog dialog;

    private RestaurantDismissAction(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public static rx.functions.Action1 create(AlertDialog dialog) {
        return new RestaurantDismissAction(dialog);
    }

    @Override
    public void call(Object arg) {
        // Only a null argument survives the cast to Void.
        RestaurantActivity$3.dismissDialog(dialog, (Void) arg);
    }
}
