/*
 * Calls RestaurantMineFragment.openAddressList with each RxJava emission cast to Void, on the
 * fragment instance captured by create for this callback.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantMineRefreshCallback implements rx.functions.Action1 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineRefreshCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(RestaurantMineFragment fragment) {
		return new RestaurantMineRefreshCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.openAddressList((Void) obj);
	}
}
