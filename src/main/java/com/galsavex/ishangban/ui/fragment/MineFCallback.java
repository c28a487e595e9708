/*
 * Forwards each RxJava emission, cast to Void, to MineFragment.onAppointmentClick on the fragment
 * that was passed to create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineFCallback implements rx.functions.Action1 {
    private final MineFragment arg$1;

    private MineFCallback(MineFragment fragment) {
        this.arg$1 = fragment;
    }

    public static rx.functions.Action1 create(MineFragment fragment) {
        return new MineFCallback(fragment);
    }

    @Override
	public void call(Object obj) {
        this.arg$1.onAppointmentClick((Void) obj);
    }
}
