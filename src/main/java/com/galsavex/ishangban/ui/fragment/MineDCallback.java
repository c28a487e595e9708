/*
 * Passes each emitted item to MineFragment.onMerchantsClick on the fragment given to create, after
 * casting the item to Void.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineDCallback implements rx.functions.Action1 {
	private final MineFragment arg$1;

	private MineDCallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(MineFragment fragment) {
		return new MineDCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onMerchantsClick((Void) obj);
	}
}
