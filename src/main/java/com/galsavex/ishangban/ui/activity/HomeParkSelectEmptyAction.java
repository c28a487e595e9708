/*
 * Zero-argument Rx action that calls HomeParkSelectActivity.onLocationFailed each time it runs,
 * keeping no state beyond the activity given to create.
 */
package com.galsavex.ishangban.ui.activity;

final class HomeParkSelectEmptyAction
        implements rx.functions.Action0 {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectEmptyAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action0 create(HomeParkSelectActivity activity) {
        return new HomeParkSelectEmptyAction(activity);
    }

    @Override
    public void call() {
        activity.onLocationFailed();
    }
}
