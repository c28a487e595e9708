/*
 * Turns each emitted item into a call to MineFragment.onCollectionClick, casting it to Void, on
 * the fragment captured by create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineGCallback implements rx.functions.Action1 {
    private final MineFragment arg$1;

    private MineGCallback(MineFragment fragment) {
        this.arg$1 = fragment;
    }

    public static rx.functions.Action1 create(MineFragment fragment) {
        return new MineGCallback(fragment);
    }

    @Override
	public void call(Object obj) {
        this.arg$1.onCollectionClick((Void) obj);
    }
}
