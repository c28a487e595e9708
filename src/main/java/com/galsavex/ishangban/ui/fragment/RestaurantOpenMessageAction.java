/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to Void and calls
 * onInfoClick with it.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantOpenMessageAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantOpenMessageAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantOpenMessageAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.onInfoClick((Void) aO);
	}
}
