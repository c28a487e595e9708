package com.galsavex.ishangban.ui.activity;

final class HomeParkSelectDataAction
        implements e.c.b_2 {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectDataAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(HomeParkSelectActivity activity) {
        return new HomeParkSelectDataAction(activity);
    }

    /**
     * Forwards to onCityPickClick; the value must be null or a Void or the cast throws.
     */
    @Override
    public void a(Object r) {
        activity.onCityPickClick((Void) r);
    }
}
