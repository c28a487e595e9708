package com.galsavex.ishangban.ui.activity;

final class HomeParkSelectEmptyAction
        implements e.c.a_2 {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectEmptyAction(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static e.c.a_2 create(HomeParkSelectActivity activity) {
        return new HomeParkSelectEmptyAction(activity);
    }

    /**
     * Takes no value, so onLocationFailed gets no error details from this path.
     */
    @Override
    public void a() {
        activity.onLocationFailed();
    }
}
