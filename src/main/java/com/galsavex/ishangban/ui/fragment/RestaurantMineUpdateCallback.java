package com.galsavex.ishangban.ui.fragment;

/**
 * Passes the bound fragment and the event, cast to Void, to RestaurantMineFragment.updateAppClick.
 */
final /* synthetic */ class RestaurantMineUpdateCallback implements e.c.b_2 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineUpdateCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(RestaurantMineFragment fragment) {
		return new RestaurantMineUpdateCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		RestaurantMineFragment.updateAppClick(this.arg$1, (Void) obj);
	}
}
