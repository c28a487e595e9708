package com.galsavex.ishangban.ui.activity;

final class ParkSearchTextAction implements e.c.b_2 {
    private final ParkSearchActivity activity;

    private ParkSearchTextAction(final ParkSearchActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(final ParkSearchActivity activity) {
        return new ParkSearchTextAction(activity);
    }

    /**
     * Accepts any CharSequence, including null, and hands the same reference to
     * onSearchTextChanged.
     */
    @Override
    public void a(Object r) {
        activity.onSearchTextChanged((CharSequence) r);
    }
}
