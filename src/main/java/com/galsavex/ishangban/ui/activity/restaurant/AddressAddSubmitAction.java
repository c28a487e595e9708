package com.galsavex.ishangban.ui.activity.restaurant;

/**
 * Forwards each event to AddressAddActivity.checkAndSubmit. A non-null argument that is not Void
 * throws ClassCastException.
 */
final class AddressAddSubmitAction implements e.c.b_2 {
    private final AddressAddActivity activity;

    private AddressAddSubmitAction(AddressAddActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(AddressAddActivity activity) {
        return new AddressAddSubmitAction(activity);
    }

    @Override
    public void a(Object arg) {
        activity.checkAndSubmit((Void) arg);
    }
}
