package com.galsavex.ishangban.ui.fragment;

/**
 * Casts each value to Integer and passes it to onBannerScrolled.
 */
final class RestaurantIntegerAction implements e.c.b_2 {
	private final RestaurantFragment fragment;

	private RestaurantIntegerAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantIntegerAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.onBannerScrolled((Integer) aO);
	}
}
