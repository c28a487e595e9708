/*
 * Rx callback that forwards each emitted value to AddressAddActivity.checkAndSubmit on the
 * activity captured by create.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

final class AddressAddSubmitAction implements rx.functions.Action1 {
    private final AddressAddActivity activity;

    private AddressAddSubmitAction(AddressAddActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(AddressAddActivity activity) {
        return new AddressAddSubmitAction(activity);
    }

    @Override
    public void call(Object arg) {
        // Casting to Void means only a null value gets through without a ClassCastException.
        activity.checkAndSubmit((Void) arg);
    }
}
