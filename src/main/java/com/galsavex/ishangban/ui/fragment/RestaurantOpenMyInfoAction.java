package com.galsavex.ishangban.ui.fragment;

/**
 * Casts each value to Void and passes it to openMyInfo.
 */
final class RestaurantOpenMyInfoAction implements e.c.b_2 {
	private final RestaurantFragment fragment;

	private RestaurantOpenMyInfoAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantOpenMyInfoAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.openMyInfo((Void) aO);
	}
}
