/*
 * Rx callback that forwards each emitted value to AddressAddActivity.onSearchClick on the activity
 * captured by create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class AddressAddSaveAction implements rx.functions.Action1 {
    private final AddressAddActivity activity;

    private AddressAddSaveAction(AddressAddActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AddressAddActivity activity) {
        return new AddressAddSaveAction(activity);
    }

    @Override
    public void call(Object arg) {
        // The value is cast to Void, so only null passes; any other object throws
        // ClassCastException.
        activity.onSearchClick((Void) arg);
    }
}
