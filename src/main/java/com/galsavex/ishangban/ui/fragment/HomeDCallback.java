package com.galsavex.ishangban.ui.fragment;

/**
 * Forwards each event to onMerchantsClicked, casting the payload to Void.
 */
final /* synthetic */ class HomeDCallback implements e.c.b_2 {
	private final HomeFragment arg$1;

	private HomeDCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(HomeFragment fragment) {
		return new HomeDCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		this.arg$1.onMerchantsClicked((Void) obj);
	}
}
