/*
 * Shows the user's house-viewing appointments as a paged list. loadData asks for ten items of the
 * current page. Before the items reach the list, it clears the list when the reply is page 1 and
 * moves the page number forward when the reply is not empty, so the next call fetches the
 * following page. Refresh and setData both just call loadData, and tapping an item opens the house
 * detail unless that viewing is over.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.LookHousesEntity;
import com.galsavex.ishangban.data.result.LookHousesResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsHousesDetailActivity;
import com.galsavex.ishangban.ui.adapter.AppointmentAdapter;

import rx.functions.Action0;
import rx.functions.Action1;

import java.util.ArrayList;

/**
 * 　预约看房
 */

public class AppointmentActivity extends BaseRecyclerViewActivity<LookHousesEntity> {
    private LifeApiClient houseListApi;
    @Override
    public BaseListAdapter<LookHousesEntity> createAdapter(ArrayList<LookHousesEntity> datas, RecyclerView mRecyclerView) {
        AppointmentAdapter mAdapter = new AppointmentAdapter(this, datas, mRecyclerView);
        // The click looks the item up in the activity's data list and checks that the position
        // lies inside it.
        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 如果看房时间已过，不能进入详情
                if (data != null && data.size() > position && !data.get(position).isIsOver()) {
                    ZsHousesDetailActivity.start(data.get(position).getBuildId(), AppointmentActivity.this);
                }
            }
        });
        return mAdapter;
    }

    @Override
    public void setData(ArrayList<LookHousesEntity> lookHousesEntities) {
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        getHouseListApi().listLookHouses(page, 10)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showRefreshing();
                    }
                }).doOnNext(new Action1<LookHousesResult>() {
            @Override
            public void call(LookHousesResult result) {
                // The page number in the reply replaces the local one. For example, a reply with
                // pageNum 1 and ten items clears data and sets page to 2, while an empty reply
                // leaves page unchanged, so the same page is requested again next time.
                page = result.pageNum;
                if (page == 1 && data != null) {
                    data.clear();
                }
                if (!result.list.isEmpty()) {
                    page++;
                }
            }
        }).subscribe(new BaseSubscriber<LookHousesResult>() {
            @Override
            public void onResult(LookHousesResult result) {
                // Runs after doOnNext, so for page 1 the old items are already removed before the
                // new ones are added.
                data.addAll(result.list);
            }

            @Override
            public void hideLoading() {
                // Ends the refresh indicator that was started in doOnSubscribe.
                AppointmentActivity.this.onLoadComplete();
            }
        });
    }

    private LifeApiClient getHouseListApi() {
        if (houseListApi == null) {
            houseListApi = new LifeApiClient();
        }
        return houseListApi;
    }
}
