/*
 * Pairs the inherited paging counters with a list of MeetingRoomEntity items.
 */
package com.galsavex.ishangban.data.result;

import com.galsavex.ishangban.data.entity.MeetingRoomEntity;

import java.util.List;

public class MeetingRoomsResult extends BaseListResult {
    public List<MeetingRoomEntity> list;
}
