/*
 * Turns each RxJava emission into a call to RestaurantMineFragment.openMessages, casting it to
 * Void, on the fragment given to create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantMineDCallback implements rx.functions.Action1 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineDCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(RestaurantMineFragment fragment) {
		return new RestaurantMineDCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.openMessages((Void) obj);
	}
}
