/*
 * Shares one stateless instance whose call passes each emitted item, cast to Void, to the static
 * MineFragment.ignoreClick.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class MineStaticCallback implements rx.functions.Action1 {
	private static final MineStaticCallback instance = new MineStaticCallback();

	private MineStaticCallback() {
	}

	public static rx.functions.Action1 create() {
		return instance;
	}

	@Override
	public void call(Object obj) {
		MineFragment.ignoreClick((Void) obj);
	}
}
