/*
 * Forwards each emitted item to HomeFragment.onParkChanged as a ParkSelection. A non-null item of
 * any other type fails the cast with ClassCastException before the fragment is called.
 */
package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.events.ParkSelection;

final /* synthetic */ class HomeDataCallback implements rx.functions.Action1 {
	private final HomeFragment arg$1;

	private HomeDataCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(HomeFragment fragment) {
		return new HomeDataCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onParkChanged((ParkSelection) obj);
	}
}
