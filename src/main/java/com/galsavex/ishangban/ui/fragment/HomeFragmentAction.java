package com.galsavex.ishangban.ui.fragment;

/**
 * Casts each emitted value to Void and passes it to onOfficeClicked.
 */
final class HomeFragmentAction implements e.c.b_2 {
	private final HomeFragment fragment;

	private HomeFragmentAction(HomeFragment fragment) {
		this.fragment = fragment;
	}

	public static e.c.b_2 create(HomeFragment fragment) {
		return new HomeFragmentAction(fragment);
	}

	@Override
	public void a(Object aO) {
		fragment.onOfficeClicked((Void) aO);
	}
}
