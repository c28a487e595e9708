/*
 * Runnable that calls finish on the wrapped MainActivity when run, so closing that activity can be
 * handed around as a Runnable.
 */
package com.galsavex.ishangban.ui.activity;

final class MainFinishRunnable
        implements Runnable {
    private final MainActivity activity;

    private MainFinishRunnable(MainActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(MainActivity activity) {
        return new MainFinishRunnable(activity);
    }

    @Override
    public void run() {
        activity.finish();
    }
}
