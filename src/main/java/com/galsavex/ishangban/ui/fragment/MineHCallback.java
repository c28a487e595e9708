/*
 * Passes each RxJava emission, cast to Void, to MineFragment.onDelegateClick on the fragment
 * instance that create bound to this callback.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineHCallback implements rx.functions.Action1 {
    private final MineFragment arg$1;

    private MineHCallback(MineFragment fragment) {
        this.arg$1 = fragment;
    }

    public static rx.functions.Action1 create(MineFragment fragment) {
        return new MineHCallback(fragment);
    }

    @Override
	public void call(Object obj) {
        this.arg$1.onDelegateClick((Void) obj);
    }
}
