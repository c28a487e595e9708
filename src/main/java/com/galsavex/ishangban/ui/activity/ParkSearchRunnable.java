/*
 * Runnable that calls expandSearchView on the wrapped ParkSearchActivity each time it runs,
 * keeping no other state.
 */
package com.galsavex.ishangban.ui.activity;

final class ParkSearchRunnable implements Runnable {
    private final ParkSearchActivity activity;

    private ParkSearchRunnable(final ParkSearchActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(final ParkSearchActivity activity) {
        return new ParkSearchRunnable(activity);
    }

    @Override
    public void run() {
        activity.expandSearchView();
    }
}
