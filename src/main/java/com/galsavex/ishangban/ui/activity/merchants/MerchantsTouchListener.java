/*
 * Delegates touch events to a MerchantsActivity: onTouch passes the view and MotionEvent to
 * cancelSearch and returns its result, which tells Android whether the event was consumed.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.view.MotionEvent;
import android.view.View;

final class MerchantsTouchListener implements View.OnTouchListener {
    private final MerchantsActivity activity;

    private MerchantsTouchListener(MerchantsActivity activity) {
        this.activity = activity;
    }

    public static View.OnTouchListener create(MerchantsActivity activity) {
        return new MerchantsTouchListener(activity);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
      return activity.cancelSearch(view,event);
    }
}
