/*
 * Runnable that calls goToMain on the wrapped WelcomeActivity each time it runs.
 */
package com.galsavex.ishangban.ui.activity;

final class WelcomeRunnable implements Runnable {
    private final WelcomeActivity activity;

    private WelcomeRunnable(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(WelcomeActivity activity) {
        return new WelcomeRunnable(activity);
    }

    @Override
    public void run() {
        activity.goToMain();
    }
}
