/*
 * Each emitted value is cast to Void and forwarded to MeetingRoomPrepayActivity.navigateToDetail;
 * a non-null value of any other type makes the cast throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class MeetingRoomPrepayResultAction implements rx.functions.Action1 {
    private final MeetingRoomPrepayActivity activity;

    private MeetingRoomPrepayResultAction(MeetingRoomPrepayActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(MeetingRoomPrepayActivity activity) {
        return new MeetingRoomPrepayResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.navigateToDetail((Void) r);
    }
}
