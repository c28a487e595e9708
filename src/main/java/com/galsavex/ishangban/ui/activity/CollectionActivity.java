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

import e.c.a_2;
import e.c.b_2;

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
                if (dataList != null && dataList.size() > position) {
                    openHouseDetail(dataList.get(position).getBuildId());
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
                .a(new a_2() {
                    @Override
                    public void a() {
                        updateLoadState();
                    }
                }).a(new b_2<CollectionResult>() {
            @Override
            public void a(CollectionResult result) {
                page = result.pageNum;
                if (page == 1 && dataList != null) {
                    dataList.clear();
                }
                if (!result.list.isEmpty()) {
                    page++;
                }
            }
        }).a(new BaseSubscriber<CollectionResult>() {
            @Override
            public void onSuccess(CollectionResult result) {
                dataList.addAll(result.list);
            }

            @Override
            public void hideLoading() {
                CollectionActivity.this.showLoading();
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
