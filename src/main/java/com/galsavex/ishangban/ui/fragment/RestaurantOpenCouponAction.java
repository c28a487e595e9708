/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to Void and calls
 * clearCart with it.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantOpenCouponAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantOpenCouponAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantOpenCouponAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.clearCart((Void) aO);
	}
}
