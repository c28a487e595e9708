package com.galsavex.ishangban.ui.activity;

final class MeetingRoomDetailResultAction implements e.c.b_2 {
    private final MeetingRoomDetailActivity activity;

    private MeetingRoomDetailResultAction(MeetingRoomDetailActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(MeetingRoomDetailActivity activity) {
        return new MeetingRoomDetailResultAction(activity);
    }

    /**
     * Forwards to onEnterClick; the value must be null or a Void, otherwise the cast throws.
     */
    @Override
    public void a(Object r) {
        activity.onEnterClick((Void) r);
    }
}
