/*
 * Passes each emitted item, cast to Void, to RestaurantMineFragment.openFeedback on the fragment
 * instance bound when create built this callback.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantMineECallback implements rx.functions.Action1 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineECallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(RestaurantMineFragment fragment) {
		return new RestaurantMineECallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.openFeedback((Void) obj);
	}
}
