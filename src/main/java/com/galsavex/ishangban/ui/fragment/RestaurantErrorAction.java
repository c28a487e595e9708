package com.galsavex.ishangban.ui.fragment;

/**
 * Holds no state, so a single shared instance is used. Each Throwable goes to
 * RestaurantFragment.ignoreError.
 */
final class RestaurantErrorAction implements e.c.b_2 {
	private static final RestaurantErrorAction INSTANCE = new RestaurantErrorAction();

	private RestaurantErrorAction() {
	}

	public static e.c.b_2 create() {
		return INSTANCE;
	}

	@Override
	public void a(Object aO) {
		RestaurantFragment.ignoreError((Throwable) aO);
	}
}
