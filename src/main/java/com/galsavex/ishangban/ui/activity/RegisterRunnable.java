/*
 * Runnable that calls tickCountdown on the wrapped RegisterActivity each time it runs; nothing is
 * counted or kept here.
 */
package com.galsavex.ishangban.ui.activity;

final class RegisterRunnable implements Runnable {
    private final RegisterActivity activity;

    private RegisterRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(RegisterActivity activity) {
        return new RegisterRunnable(activity);
    }

    @Override
    public void run() {
        activity.tickCountdown();
    }
}
