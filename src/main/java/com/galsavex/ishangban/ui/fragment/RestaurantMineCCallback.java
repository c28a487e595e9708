/*
 * Forwards each RxJava emission, cast to Void, to RestaurantMineFragment.openCoupon on the
 * fragment captured when create was called.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantMineCCallback implements rx.functions.Action1 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineCCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(RestaurantMineFragment fragment) {
		return new RestaurantMineCCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.openCoupon((Void) obj);
	}
}
