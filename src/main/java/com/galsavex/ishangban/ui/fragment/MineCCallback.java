/*
 * Routes each RxJava emission, cast to Void, to MineFragment.onLoginClick on the fragment captured
 * by create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineCCallback implements rx.functions.Action1 {
	private final MineFragment arg$1;

	private MineCCallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(MineFragment fragment) {
		return new MineCCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onLoginClick((Void) obj);
	}
}
