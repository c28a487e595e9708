/*
 * Circular-animation end listener that holds a LoginRegisterRequest built beforehand and hands it
 * to LoginActivity.login only when the animation ends, so the login call waits for the animation.
 */
package com.galsavex.ishangban.ui.activity;

import com.galsavex.ishangban.data.request.LoginRegisterRequest;

final class LoginRequestTask implements top.wefor.circularanim.CircularAnim.OnAnimationEndListener {
    private final LoginActivity activity;
    private final LoginRegisterRequest request;

    private LoginRequestTask(LoginActivity activity, LoginRegisterRequest request) {
        this.activity = activity;
        this.request = request;
    }

    public static top.wefor.circularanim.CircularAnim.OnAnimationEndListener create(LoginActivity activity, LoginRegisterRequest request) {
        return new LoginRequestTask(activity, request);
    }

    @Override
    public void onAnimationEnd() {
        // The reference stored by the constructor is passed as is, with no copy made here, so the
        // request is whatever the object holds when the animation ends.
        activity.login(request);
    }
}
