/*
 * Turns each RxJava emission into a call to HomeFragment.onRestaurantClicked on the captured
 * fragment, with the item cast to Void.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class HomeECallback implements rx.functions.Action1 {
	private final HomeFragment arg$1;

	private HomeECallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(HomeFragment fragment) {
		return new HomeECallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onRestaurantClicked((Void) obj);
	}
}
