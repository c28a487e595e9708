/*
 * Forwards each emitted item, cast to Void, to RestaurantMineFragment.callServerPhone on the
 * fragment instance that create bound to this callback.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantMineUpdateCallback implements rx.functions.Action1 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineUpdateCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(RestaurantMineFragment fragment) {
		return new RestaurantMineUpdateCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.callServerPhone((Void) obj);
	}
}
