/*
 * Routes view clicks to a HouseDetailActivity: the static create factory wraps the activity in a
 * View.OnClickListener whose onClick passes the clicked view to onBackClick.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.view.View;

final class HouseDetailClickListener implements View.OnClickListener {
    private final HouseDetailActivity activity;

    private HouseDetailClickListener(HouseDetailActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(HouseDetailActivity activity) {
        return new HouseDetailClickListener(activity);
    }

    @Override
    public void onClick(View view) {
      activity.onBackClick(view);
    }
}
