package com.galsavex.ishangban.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that remembers which way the pages last moved with the finger.
 */
public class TabViewPager extends ViewPager {

    private float lastPosition;
    private boolean moveRight;

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * True when the pages last moved right, i.e. towards the page on the left (a lower index). The
     * page change listener fades the tab at position - 1 then, and the one at position + 1 otherwise.
     */
    public boolean getMoveRight() {
        return moveRight;
    }

    @Override
    protected void onPageScrolled(int position, float offset, int offsetPixels) {
        // Updated before super, which calls the page change listeners.
        float current = position + offset;
        if (current != lastPosition) {
            moveRight = current < lastPosition;
            lastPosition = current;
        }
        super.onPageScrolled(position, offset, offsetPixels);
    }
}
