/*
 * Stateless Action1 shared through one INSTANCE: every call casts the value to Throwable and hands
 * it to RestaurantFragment.ignoreError.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantErrorAction implements rx.functions.Action1 {
	private static final RestaurantErrorAction INSTANCE = new RestaurantErrorAction();

	private RestaurantErrorAction() {
	}

	public static rx.functions.Action1 create() {
		return INSTANCE;
	}

	@Override
	public void call(Object aO) {
		RestaurantFragment.ignoreError((Throwable) aO);
	}
}
