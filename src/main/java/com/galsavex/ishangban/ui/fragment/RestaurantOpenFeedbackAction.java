package com.galsavex.ishangban.ui.fragment;

/**
 * Casts each value to Void and passes it to openCanteenDetail.
 */
final class RestaurantOpenFeedbackAction implements e.c.b_2 {
	private final RestaurantFragment fragment;

	private RestaurantOpenFeedbackAction(RestaurantFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantOpenFeedbackAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.openCanteenDetail((Void) aO);
	}
}
