/*
 * Each emitted value is cast to Void and forwarded to HomeParkSelectActivity.onCityPickClick; a
 * non-null value of another type makes the cast throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class HomeParkSelectDataAction
        implements rx.functions.Action1 {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectDataAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(HomeParkSelectActivity activity) {
        return new HomeParkSelectDataAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onCityPickClick((Void) r);
    }
}
