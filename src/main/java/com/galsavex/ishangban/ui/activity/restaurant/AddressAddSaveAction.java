package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to AddressAddActivity.onSearchClick. A non-null argument that is not Void
 * throws ClassCastException.
 */
final class AddressAddSaveAction implements e.c.b_2 {
    private final AddressAddActivity activity;

    private AddressAddSaveAction(AddressAddActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(AddressAddActivity activity) {
        return new AddressAddSaveAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.onSearchClick((Void) arg);
    }
}
