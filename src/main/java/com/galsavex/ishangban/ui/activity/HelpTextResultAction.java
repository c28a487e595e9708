/*
 * Each call passes the TextView and string captured at creation, plus the emitted value, to
 * HelpActivity.openHelpList.
 */
package com.galsavex.ishangban.ui.activity;

import android.widget.TextView;

final class HelpTextResultAction
        implements rx.functions.Action1 {
    private final HelpActivity activity;
    private final TextView view;
    private final String text;

    private HelpTextResultAction(HelpActivity activity, TextView view, String text) {
        this.activity = activity;
        this.view = view;
        this.text = text;
    }

    public static rx.functions.Action1 create(HelpActivity activity, TextView view, String text) {
        return new HelpTextResultAction(activity, view, text);
    }

    @Override
    public void call(Object r) {
        // The raw Action1 receives an Object, so this cast throws ClassCastException unless the
        // emitted value is null or a Void.
        activity.openHelpList(view, text, (Void) r);
    }
}
