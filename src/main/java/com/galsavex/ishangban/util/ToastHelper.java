/*
 * Shows short toasts with the application context, cancelling the previous toast first so that
 * quick calls replace each other instead of queueing.
 */
package com.galsavex.ishangban.util;

import android.content.Context;
import android.widget.Toast;

import com.galsavex.ishangban.App;

/**
 * @Description: Toast帮助类
 */

public class ToastHelper {

    private Toast toast;
    private Context context = App.getInstance().getApplicationContext();

    private void show() {
        toast.show();
    }

    public Toast makeText(String msg) {
        return Toast.makeText(context, msg, Toast.LENGTH_SHORT);
    }

    public void showToast(String msg) {
        if (toast != null) toast.cancel();
        toast = makeText(msg);
        show();
    }
}
