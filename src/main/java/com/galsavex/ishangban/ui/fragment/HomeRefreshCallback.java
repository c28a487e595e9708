/*
 * Passes each emitted item, cast to Void, to HomeFragment.onNoticeClicked on the fragment that
 * create captured.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class HomeRefreshCallback implements rx.functions.Action1 {
	private final HomeFragment arg$1;

	private HomeRefreshCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(HomeFragment fragment) {
		return new HomeRefreshCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onNoticeClicked((Void) obj);
	}
}
