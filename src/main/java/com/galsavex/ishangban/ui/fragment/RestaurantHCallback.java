package com.galsavex.ishangban.ui.fragment;

/**
 * Forwards each event to the bound fragment's expandPanel, casting the payload to Void.
 */
final /* synthetic */ class RestaurantHCallback implements e.c.b_2 {
	private final RestaurantFragment arg$1;

	private RestaurantHCallback(RestaurantFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(RestaurantFragment fragment) {
		return new RestaurantHCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		this.arg$1.expandPanel((Void) obj);
	}
}
