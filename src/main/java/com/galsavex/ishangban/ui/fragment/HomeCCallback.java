package com.galsavex.ishangban.ui.fragment;

/**
 * Forwards each event to onDelegateClicked, casting the payload to Void.
 */
final /* synthetic */ class HomeCCallback implements e.c.b_2 {
	private final HomeFragment arg$1;

	private HomeCCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static e.c.b_2 create(HomeFragment fragment) {
		return new HomeCCallback(fragment);
	}

	@Override
	public void a(Object obj) {
		this.arg$1.onDelegateClicked((Void) obj);
	}
}
