/*
 * Calls MineFragment.onFeedbackClick with each RxJava emission cast to Void, on the fragment
 * instance bound when create built this callback.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineECallback implements rx.functions.Action1 {
    private final MineFragment arg$1;

    private MineECallback(MineFragment fragment) {
        this.arg$1 = fragment;
    }

    public static rx.functions.Action1 create(MineFragment fragment) {
        return new MineECallback(fragment);
    }

    @Override
	public void call(Object obj) {
        this.arg$1.onFeedbackClick((Void) obj);
    }
}
