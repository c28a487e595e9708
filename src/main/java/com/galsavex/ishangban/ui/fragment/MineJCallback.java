/*
 * Calls MineFragment.onAboutClick with each RxJava emission cast to Void, on the fragment captured
 * by create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineJCallback implements rx.functions.Action1 {
	private final MineFragment arg$1;

	private MineJCallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(MineFragment fragment) {
		return new MineJCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onAboutClick((Void) obj);
	}
}
