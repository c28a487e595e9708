package com.galsavex.ishangban.ui.fragment;

/**
 * Passes the bound fragment and the Void event to HomeFragment.refreshClicked.
 */
final /* synthetic */ class HomeRefreshCallback implements e.c.b_2 {
	private final HomeFragment arg$1;

	private HomeRefreshCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(HomeFragment fragment) {
		return new HomeRefreshCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		HomeFragment.refreshClicked(this.arg$1, (Void) obj);
	}
}
