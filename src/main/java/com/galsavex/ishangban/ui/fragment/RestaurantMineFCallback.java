/*
 * Routes each RxJava emission, cast to Void, to RestaurantMineFragment.openMyInfo on the fragment
 * instance that was passed to create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantMineFCallback implements rx.functions.Action1 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineFCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(RestaurantMineFragment fragment) {
		return new RestaurantMineFCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.openMyInfo((Void) obj);
	}
}
