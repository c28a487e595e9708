package com.galsavex.ishangban.ui.fragment;

/**
 * Passes the bound fragment and the Void event to HomeFragment.upgradeVersionClicked.
 */
final /* synthetic */ class HomeUpdateCallback implements e.c.b_2 {
	private final HomeFragment arg$1;

	private HomeUpdateCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(HomeFragment fragment) {
		return new HomeUpdateCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		HomeFragment.upgradeVersionClicked(this.arg$1, (Void) obj);
	}
}
