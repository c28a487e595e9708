/*
 * Passes each item from a subscribed stream, cast to Void, to
 * MyDelegateDetailActivity.openRegionPicker. The wrapped activity is fixed when create builds the
 * instance.
 */
package com.galsavex.ishangban.ui.activity.mine;

import rx.functions.Action1;

final class MyDelegateDetailVoidAction implements Action1 {
    private final MyDelegateDetailActivity activity;

    private MyDelegateDetailVoidAction(MyDelegateDetailActivity activity) {
        this.activity = activity;
    }

    public static Action1 create(MyDelegateDetailActivity activity) {
        return new MyDelegateDetailVoidAction(activity);
    }

    @Override
    public void call(Object x) {
        activity.openRegionPicker((Void) x);
    }
}
