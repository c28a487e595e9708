/*
 * Calls RestaurantFragment.expandPanel with each RxJava emission cast to Void, on the fragment
 * given to create.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class RestaurantHCallback implements rx.functions.Action1 {
	private final RestaurantFragment arg$1;

	private RestaurantHCallback(RestaurantFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantHCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.expandPanel((Void) obj);
	}
}
