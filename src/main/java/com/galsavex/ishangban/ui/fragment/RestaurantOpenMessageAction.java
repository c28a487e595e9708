package com.galsavex.ishangban.ui.fragment;

/**
 * Casts each value to Void and passes it to onInfoClick.
 */
final class RestaurantOpenMessageAction implements e.c.b_2 {
	private final RestaurantFragment fragment;

	private RestaurantOpenMessageAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantOpenMessageAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.onInfoClick((Void) aO);
	}
}
