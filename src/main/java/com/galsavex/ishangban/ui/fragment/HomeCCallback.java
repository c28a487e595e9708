package com.galsavex.ishangban.ui.fragment;

/**
 * Adapts an RxJava Action1 to HomeFragment.onDelegateClicked, so each emitted item is cast to Void
 * and passed to the fragment captured by create.
 */
final /* synthetic */ class HomeCCallback implements rx.functions.Action1 {
	private final HomeFragment arg$1;

	private HomeCCallback(HomeFragment fragment) {
		this.arg$1 = fragment;
	}

	public static rx.functions.Action1 create(HomeFragment fragment) {
		return new HomeCCallback(fragment);
	}

	@Override
	public void call(Object obj) {
		this.arg$1.onDelegateClicked((Void) obj);
	}
}
