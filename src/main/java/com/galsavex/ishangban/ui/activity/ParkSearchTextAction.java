/*
 * Each emitted value is cast to CharSequence and passed to ParkSearchActivity.onSearchTextChanged;
 * null passes the cast unchanged, while other types throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class ParkSearchTextAction implements rx.functions.Action1 {
    private final ParkSearchActivity activity;

    private ParkSearchTextAction(final ParkSearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(final ParkSearchActivity activity) {
        return new ParkSearchTextAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onSearchTextChanged((CharSequence) r);
    }
}
