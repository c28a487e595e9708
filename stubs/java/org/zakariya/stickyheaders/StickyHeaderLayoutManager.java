package org.zakariya.stickyheaders;

import android.support.v7.widget.LinearLayoutManager;

/**
 * Stands in for StickyHeaderLayoutManager of the StickyHeaders library (org.zakariya.stickyheaders 0.7.x),
 * which no registry serves. Lays the rows of a SectioningAdapter out in one vertical list; headers scroll
 * with their rows rather than sticking to the top.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no context; it only reads the orientation from this call.
        super(null);
    }

    /** As the library's own does, brings the row scrolled to to the top. */
    @Override
    public void scrollToPosition(int position) {
        scrollToPositionWithOffset(position, 0);
    }
}
