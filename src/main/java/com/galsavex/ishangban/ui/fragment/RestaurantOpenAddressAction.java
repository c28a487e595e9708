package com.galsavex.ishangban.ui.fragment;

/**
 * Casts each value to Void and passes it to openAddress.
 */
final class RestaurantOpenAddressAction implements e.c.b_2 {
	private final RestaurantFragment fragment;

	private RestaurantOpenAddressAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantOpenAddressAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.openAddress((Void) aO);
	}
}
