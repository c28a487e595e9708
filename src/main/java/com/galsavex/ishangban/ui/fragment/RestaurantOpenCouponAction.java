package com.galsavex.ishangban.ui.fragment;

/**
 * Casts each value to Void and passes it to clearCart.
 */
final class RestaurantOpenCouponAction implements e.c.b_2 {
	private final RestaurantFragment fragment;

	private RestaurantOpenCouponAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantOpenCouponAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.clearCart((Void) aO);
	}
}
