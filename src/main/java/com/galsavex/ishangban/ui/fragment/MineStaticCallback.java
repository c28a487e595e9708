package com.galsavex.ishangban.ui.fragment;

/**
 * Holds no state, so every create() call returns the same instance.
 */
final /* synthetic */ class MineStaticCallback implements e.c.b_2 {
	private static final MineStaticCallback instance = new MineStaticCallback();

	private MineStaticCallback() {
	}

	public static e.c.b_2 create() {
		return instance;
	}

	@Override
	public void a(Object obj) {
		MineFragment.checkUpgradeVersion((Void) obj);
	}
}
