/*
 * Passes each RxJava emission, cast to Void, to MineFragment.onHelpClick on the fragment given to
 * create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineLCallback implements rx.functions.Action1 {
	private final MineFragment arg$1;

	private MineLCallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(MineFragment fragment) {
		return new MineLCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onHelpClick((Void) obj);
	}
}
