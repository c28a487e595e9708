/*
 * List screen for meeting room orders, built on the same list base class as the room list.
 * createAdapter wraps the given list in MeetingRoomOrderAdapter. setData adds three new, empty
 * order entities to that list and signals the load as complete. Refreshing and loading more do
 * nothing.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.data.entity.MeetingRoomOrderEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.MeetingRoomOrderAdapter;

import java.util.ArrayList;

public class MeetingRoomOrderActivity extends BaseRecyclerViewActivity<MeetingRoomOrderEntity> {
    @Override
    public BaseListAdapter<MeetingRoomOrderEntity> createAdapter(ArrayList<MeetingRoomOrderEntity> meetingRoomOrderEntities, RecyclerView recyclerView) {
        return new MeetingRoomOrderAdapter(this, meetingRoomOrderEntities, recyclerView);
    }

    @Override
    public void setData(ArrayList<MeetingRoomOrderEntity> meetingRoomOrderEntities) {
        // The three entries are default-constructed, with no fields set, and are added to the list
        // passed in by the base class.
        meetingRoomOrderEntities.add(new MeetingRoomOrderEntity());
        meetingRoomOrderEntities.add(new MeetingRoomOrderEntity());
        meetingRoomOrderEntities.add(new MeetingRoomOrderEntity());
        onLoadComplete();
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {

    }
}
