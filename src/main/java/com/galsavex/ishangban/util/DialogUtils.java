package com.galsavex.ishangban.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.widget.EditText;

import com.galsavex.ishangban.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class DialogUtils {

    public static void showMessage(@NonNull final Activity activity, CharSequence message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        activity.finish();
                    }
                })
                .create().show();
    }

    public static void showMessageWithCallback(Activity activity, CharSequence message, Action0 callback) {
        showCancelableMessage(true, activity, message, callback);
    }

    public static void showInputDialog(@NonNull final Activity activity,
                                       CharSequence hint,
                                       final Action1<String> callback, final int length, String content) {
        final EditText view = ((EditText) activity.getLayoutInflater().inflate(R.layout.dialog_edittext, null)
                .findViewById(R.id.editText));

        view.setHint(hint);
        view.setText(content);

        InputFilter filter = new InputFilter.LengthFilter(length);
        List<InputFilter> filters = new ArrayList<>();
        filters.addAll(Arrays.asList(view.getFilters()));
        filters.add(filter);
        view.setFilters(filters.toArray(view.getFilters()));

        new AlertDialog.Builder(activity).setView(view)
                .setCancelable(true)
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callback != null) {
                            callback.call(view.getText().toString());
                        }
                    }
                })
                .setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                })
                .create()
                .show();
    }

    public static void showCancelableMessage(boolean cancelable, @NonNull final Activity activity, CharSequence message, final Action0 callback) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (callback != null) {
                            callback.call();
                        }
                    }
                })
                .create().show();
    }
}
