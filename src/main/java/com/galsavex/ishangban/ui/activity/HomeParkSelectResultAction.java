package com.galsavex.ishangban.ui.activity;

final class HomeParkSelectResultAction
        implements e.c.b_2 {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectResultAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(HomeParkSelectActivity activity) {
        return new HomeParkSelectResultAction(activity);
    }

    /**
     * Any non-null value that is not a Void fails the cast with ClassCastException.
     */
    @Override
    public void a(Object r) {
        activity.onOpenUpParkClick((Void) r);
    }
}
