/*
 * Each emitted value is cast to Void and forwarded to HomeParkSelectActivity.onOpenUpParkClick;
 * only null or a Void gets through the cast.
 */
package com.galsavex.ishangban.ui.activity;

final class HomeParkSelectResultAction
        implements rx.functions.Action1 {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectResultAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(HomeParkSelectActivity activity) {
        return new HomeParkSelectResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onOpenUpParkClick((Void) r);
    }
}
