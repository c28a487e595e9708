/*
 * Circular-animation end listener that calls closeActivity on the wrapped LoginActivity$1 object
 * once the animation reports it has finished.
 */
package com.galsavex.ishangban.ui.activity;

final class LoginCallbackTask implements top.wefor.circularanim.CircularAnim.OnAnimationEndListener {
    private final LoginActivity$1 owner;

    private LoginCallbackTask(LoginActivity$1 owner) {
        this.owner = owner;
    }

    public static top.wefor.circularanim.CircularAnim.OnAnimationEndListener create(LoginActivity$1 owner) {
        return new LoginCallbackTask(owner);
    }

    @Override
    public void onAnimationEnd() {
        owner.closeActivity();
    }
}
