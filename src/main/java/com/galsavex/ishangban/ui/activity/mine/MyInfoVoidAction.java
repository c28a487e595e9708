/*
 * Holds one MyInfoActivity reference, set through create. Each call casts its item to Void before
 * forwarding it, so only null or Void items get through.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action1;

/**
 * Turns a click event into a call to MyInfoActivity.showPhotoDialog.
 */
final class MyInfoVoidAction implements Action1 {
    private final MyInfoActivity activity;

    private MyInfoVoidAction(MyInfoActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MyInfoActivity activity) {
        return new MyInfoVoidAction(activity);
    }

    @Override
    public void call(Object x) {
        activity.showPhotoDialog((Void) x);
    }
}
