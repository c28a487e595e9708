package com.galsavex.ishangban.ui.activity;

final class MeetingRoomPrepayResultAction implements e.c.b_2 {
    private final MeetingRoomPrepayActivity activity;

    private MeetingRoomPrepayResultAction(MeetingRoomPrepayActivity activity) {
        this.activity = activity;
    }

    public static e.c.b_2 create(MeetingRoomPrepayActivity activity) {
        return new MeetingRoomPrepayResultAction(activity);
    }

    /**
     * Forwards to onPreferencialRuleClick; a value of another type throws ClassCastException at
     * the Void cast.
     */
    @Override
    public void a(Object r) {
        activity.onPreferencialRuleClick((Void) r);
    }
}
