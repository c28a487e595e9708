package com.galsavex.ishangban.ui.fragment;

/**
 * Forwards each event to the bound fragment's onCollectionClick, casting the payload to Void.
 */
final /* synthetic */ class MineGCallback implements e.c.b_2 {
    private final MineFragment arg$1;

    private MineGCallback(MineFragment fragment) {
        this.arg$1 = fragment;
    }

    public static e.c.b_2 create(MineFragment fragment) {
        return new MineGCallback(fragment);
    }

    @Override
	public void a(Object obj) {
        this.arg$1.onCollectionClick((Void) obj);
    }
}
