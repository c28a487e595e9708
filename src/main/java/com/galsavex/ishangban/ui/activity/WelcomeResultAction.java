/*
 * Each emitted value is cast to Void and forwarded to WelcomeActivity.showStartGuide; only null or
 * a Void gets through the cast.
 */
package com.galsavex.ishangban.ui.activity;

final class WelcomeResultAction
        implements rx.functions.Action1 {
    private final WelcomeActivity activity;

    private WelcomeResultAction(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(WelcomeActivity activity) {
        return new WelcomeResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.showStartGuide((Void) r);
    }
}
