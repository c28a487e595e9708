/*
 * Adapts an RxJava Action1 to HomeFragment: each emitted value is cast to Void and passed to
 * onOfficeClicked on the fragment given to create.
 */
package com.galsavex.ishangban.ui.fragment;

final class HomeFragmentAction implements rx.functions.Action1 {
	private final HomeFragment fragment;

	private HomeFragmentAction(HomeFragment fragment) {
		this.fragment = fragment;
	}

	public static rx.functions.Action1 create(HomeFragment fragment) {
		return new HomeFragmentAction(fragment);
	}

	@Override
	public void call(Object aO) {
		fragment.onOfficeClicked((Void) aO);
	}
}
