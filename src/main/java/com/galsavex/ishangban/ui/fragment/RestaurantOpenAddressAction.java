/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to Void and calls
 * submitOrder with it.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantOpenAddressAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantOpenAddressAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantOpenAddressAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.submitOrder((Void) aO);
	}
}
