package com.galsavex.ishangban.ui.fragment;

/**
 * Passes the bound fragment and the event, cast to Void, to RestaurantMineFragment.checkAppInfo.
 */
final /* synthetic */ class RestaurantMineRefreshCallback implements e.c.b_2 {
	private final RestaurantMineFragment arg$1;

	private RestaurantMineRefreshCallback(RestaurantMineFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(RestaurantMineFragment fragment) {
		return new RestaurantMineRefreshCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		RestaurantMineFragment.checkAppInfo(this.arg$1, (Void) obj);
	}
}
