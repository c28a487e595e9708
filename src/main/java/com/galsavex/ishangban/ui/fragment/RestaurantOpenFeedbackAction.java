/*
 * Action1 bound to one RestaurantFragment that casts each emitted value to Void and calls
 * openCanteenDetail with it.
 */
package com.galsavex.ishangban.ui.fragment;

final class RestaurantOpenFeedbackAction implements rx.functions.Action1 {
	private final RestaurantFragment fragment;

	private RestaurantOpenFeedbackAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(RestaurantFragment fragment) {
		return new RestaurantOpenFeedbackAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.openCanteenDetail((Void) aO);
	}
}
