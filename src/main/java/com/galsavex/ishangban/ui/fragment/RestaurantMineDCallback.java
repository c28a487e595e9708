package com.galsavex.ishangban.ui.fragment;

/**
 * Forwards each event to the bound fragment's openMessages, casting the payload to Void.
 */
final /* synthetic */ class RestaurantMineDCallback implements e.c.b_2 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineDCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(RestaurantMineFragment fragment) {
		return new RestaurantMineDCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		this.arg$1.openMessages((Void) obj);
	}
}
