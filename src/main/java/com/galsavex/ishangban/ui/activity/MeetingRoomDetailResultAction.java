/*
 * Each emitted value is cast to Void and forwarded to MeetingRoomDetailActivity.onEnterClick; a
 * non-null value of any other type makes the cast throw ClassCastException.
 */
package com.galsavex.ishangban.ui.activity;

final class MeetingRoomDetailResultAction implements rx.functions.Action1 {
    private final MeetingRoomDetailActivity activity;

    private MeetingRoomDetailResultAction(MeetingRoomDetailActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(MeetingRoomDetailActivity activity) {
        return new MeetingRoomDetailResultAction(activity);
    }

    @Override
    public void call(Object r) {
        activity.onEnterClick((Void) r);
    }
}
