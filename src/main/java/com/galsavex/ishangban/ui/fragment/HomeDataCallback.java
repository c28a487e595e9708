package com.galsavex.ishangban.ui.fragment;

import com.galsavex.ishangban.events.ParkSelection;

/**
 * Forwards each event to HomeFragment.onParkChanged. The payload must be a ParkSelection, or the
 * cast throws.
 */
final /* synthetic */ class HomeDataCallback implements e.c.b_2 {
	private final HomeFragment arg$1;

	private HomeDataCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(HomeFragment fragment) {
		return new HomeDataCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		HomeFragment.onParkChanged(this.arg$1, (ParkSelection) obj);
	}
}
