/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to Void and calls
 * onPayClick with it.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantOpenMyInfoAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantOpenMyInfoAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantOpenMyInfoAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.onPayClick((Void) aO);
	}
}
