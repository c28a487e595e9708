/*
 * Forwards each emission, cast to Void, to MineFragment.onMyInfoClick on the fragment bound by
 * create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineKCallback implements rx.functions.Action1 {
	private final MineFragment arg$1;

	private MineKCallback(MineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(MineFragment fragment) {
		return new MineKCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onMyInfoClick((Void) obj);
	}
}
