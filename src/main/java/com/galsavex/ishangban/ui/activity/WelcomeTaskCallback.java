/*
 * Circular-animation end listener that calls initProgressDialog on the wrapped WelcomeActivity
 * once the animation reports it has finished, so that call waits for the animation.
 */
package com.galsavex.ishangban.ui.activity;

final class WelcomeTaskCallback implements top.wefor.circularanim.CircularAnim.OnAnimationEndListener {
    private final WelcomeActivity activity;

    private WelcomeTaskCallback(WelcomeActivity activity) {
        this.activity = activity;
    }

    public static top.wefor.circularanim.CircularAnim.OnAnimationEndListener create(WelcomeActivity activity) {
        return new WelcomeTaskCallback(activity);
    }

    @Override
    public void onAnimationEnd() {
        activity.initProgressDialog();
    }
}
