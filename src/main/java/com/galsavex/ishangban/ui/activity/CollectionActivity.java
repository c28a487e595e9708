/*
 * Shows the user's saved collection as a paged list, fetched ten at a time. loadData reads the
 * reply's page number, clears the list on page 1 and moves forward one page after a non-empty
 * reply, and only then appends the items, so repeated calls walk through the pages. Refresh and
 * setData both just call loadData, and tapping a row opens the detail of its building.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CollectionEntity;
import com.galsavex.ishangban.data.result.CollectionResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsHousesDetailActivity;
import com.galsavex.ishangban.ui.adapter.CollectionAdapter;

import rx.functions.Action0;
import rx.functions.Action1;

import java.util.ArrayList;

/**
 * 　收藏
 */

public class CollectionActivity extends BaseRecyclerViewActivity<CollectionEntity> {
    private LifeApiClient houseListApi;

    @Override
    public BaseListAdapter<CollectionEntity> createAdapter(ArrayList<CollectionEntity> datas, RecyclerView mRecyclerView) {
        CollectionAdapter mAdapter = new CollectionAdapter(this, datas, mRecyclerView);
        mAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is checked against the activity's data list, which guards against a
                // tap on a row that no longer exists.
                if (data != null && data.size() > position) {
                    openHouseDetail(data.get(position).getBuildId());
                }
            }
        });
        return mAdapter;
    }

    private void openHouseDetail(long houseId) {
        ZsHousesDetailActivity.start(houseId, this);
    }

    @Override
    public void setData(ArrayList<CollectionEntity> houseSources) {
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        getHouseListApi().listCollections(page, 10)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showRefreshing();
                    }
                }).doOnNext(new Action1<CollectionResult>() {
            @Override
            public void call(CollectionResult result) {
                // The server's page number is taken as it comes. For example, pageNum 3 with items
                // sets page to 4, while an empty reply keeps it at 3, so that page is asked for
                // again.
                page = result.pageNum;
                if (page == 1 && data != null) {
                    data.clear();
                }
                if (!result.list.isEmpty()) {
                    page++;
                }
            }
        }).subscribe(new BaseSubscriber<CollectionResult>() {
            @Override
            public void onResult(CollectionResult result) {
                // doOnNext has already run for this reply, so a first page replaces the earlier
                // items instead of being added after them.
                data.addAll(result.list);
            }

            @Override
            public void hideLoading() {
                // Stops the refreshing state that doOnSubscribe turned on.
                CollectionActivity.this.onLoadComplete();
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
