/*
 * Rx callback that casts each emitted value to CharSequence and passes it to
 * PoiAroundSearchActivity.onQueryChanged.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class PoiAroundMessageAction implements rx.functions.Action1 {
    private final PoiAroundSearchActivity activity;

    private PoiAroundMessageAction(PoiAroundSearchActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(PoiAroundSearchActivity activity) {
        return new PoiAroundMessageAction(activity);
    }

    @Override
    public void call(Object arg) {
        // Values that are not CharSequence throw ClassCastException.
        activity.onQueryChanged((CharSequence) arg);
    }
}
