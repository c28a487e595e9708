/*
 * Calls HomeFragment.onPublishHouseClicked with each RxJava emission cast to Void, using the
 * fragment bound when create built this callback.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class HomeUpdateCallback implements rx.functions.Action1 {
	private final HomeFragment arg$1;

	private HomeUpdateCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(HomeFragment fragment) {
		return new HomeUpdateCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onPublishHouseClicked((Void) obj);
	}
}
