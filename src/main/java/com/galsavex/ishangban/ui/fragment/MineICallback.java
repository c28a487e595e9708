/*
 * Routes each emitted item, cast to Void, to MineFragment.onRecommendClick on the fragment given
 * to create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineICallback implements rx.functions.Action1 {
	private final MineFragment arg$1;

	private MineICallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(MineFragment fragment) {
		return new MineICallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onRecommendClick((Void) obj);
	}
}
