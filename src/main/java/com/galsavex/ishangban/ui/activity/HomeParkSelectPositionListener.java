/*
 * Adapter item-click listener that passes the clicked position straight to
 * HomeParkSelectActivity.selectPark; it does no range check of its own, so an out-of-range
 * position reaches selectPark as is.
 */
package com.galsavex.ishangban.ui.activity;

import com.galsavex.ishangban.ui.BaseListAdapter.OnItemClickListener;

final class HomeParkSelectPositionListener
        implements OnItemClickListener {
    private final HomeParkSelectActivity activity;

    private HomeParkSelectPositionListener(HomeParkSelectActivity activity) {
        this.activity = activity;
    }

    public static OnItemClickListener create(HomeParkSelectActivity activity) {
        return new HomeParkSelectPositionListener(activity);
    }

    @Override
    public void onItemClick(int position) {
        activity.selectPark(position);
    }
}
