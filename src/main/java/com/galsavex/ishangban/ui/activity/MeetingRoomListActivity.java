/*
 * Paged list of meeting rooms for the stored park, with a menu entry that opens the order record
 * screen. The list base class calls setData and onRefresh2, and both start loadData. loadData
 * requests the current page of ten rooms, shows the refresh indicator while loading and updates
 * the page counter in doOnNext. The subscriber then appends the rooms to the shared data list and
 * ends the refresh through onLoadComplete.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.MeetingRoomEntity;
import com.galsavex.ishangban.data.result.MeetingRoomsResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.MeetingRoomAdapter;

import java.util.ArrayList;

public class MeetingRoomListActivity extends BaseRecyclerViewActivity<MeetingRoomEntity> {
    private ParkApiClient meetingRoomApi;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.meeting_room_list, menu);
        return true;
    }

    /**
     * The order-record item opens MeetingRoomOrderActivity; any other item goes to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag;
        switch (item.getItemId()) {
            case R.id.action_order_record:
                navigateTo(MeetingRoomOrderActivity.class);
                flag = true;
                break;
            default:
                flag = super.onOptionsItemSelected(item);
                break;
        }
        return flag;
    }

    @Override
    public BaseListAdapter<MeetingRoomEntity> createAdapter(ArrayList<MeetingRoomEntity> data, RecyclerView recyclerView) {
        return new MeetingRoomAdapter(this, data, recyclerView);
    }

    /**
     * The passed list is not used; the rooms come from loadData into the inherited data list.
     */
    @Override
    public void setData(ArrayList<MeetingRoomEntity> meetingRoomEntities) {
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // Page size 10 and an empty string as the last filter argument.
        subscription = getMeetingRoomApi().listCouncils(App.getInstance().getPreferencesHelper().getParkId(), page, 10, "")
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        showRefreshing();
                    }
                })
                .doOnNext(new rx.functions.Action1<MeetingRoomsResult>() {
                    @Override
                    public void call(MeetingRoomsResult meetingRoomsResult) {
                        // The first page replaces the list; a non-empty page moves on to the next one
                        page = meetingRoomsResult.pageNum;
                        if (page == 1 && data != null) {
                            data.clear();
                        }
                        if (!meetingRoomsResult.list.isEmpty()) {
                            page += 1;
                        }
                    }
                })
                .subscribe(new BaseSubscriber<MeetingRoomsResult>() {
                    @Override
                    public void hideLoading() {
                        onLoadComplete();
                    }

                    @Override
                    public void onResult(MeetingRoomsResult meetingRoomsResult) {
                        // doOnNext runs ahead of the subscriber, so on page 1 the clear happens
                        // before this append.
                        data.addAll(meetingRoomsResult.list);
                    }
                });
    }

    private ParkApiClient getMeetingRoomApi() {
        if (meetingRoomApi == null) {
            meetingRoomApi = new ParkApiClient();
        }
        return meetingRoomApi;
    }

}
