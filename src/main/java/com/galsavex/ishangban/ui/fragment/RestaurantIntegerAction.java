/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to Integer and passes it
 * to onBannerScrolled.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantIntegerAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantIntegerAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantIntegerAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.onBannerScrolled((Integer) aO);
	}
}
