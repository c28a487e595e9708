/*
 * Routes each RxJava emission to HomeFragment.onMerchantsClicked on the fragment given to create,
 * after casting the item to Void.
 */
package com.galsavex.ishangban.ui.fragment;

final /* synthetic */ class HomeDCallback implements rx.functions.Action1 {
	private final HomeFragment arg$1;

	private HomeDCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(HomeFragment fragment) {
		return new HomeDCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onMerchantsClicked((Void) obj);
	}
}
