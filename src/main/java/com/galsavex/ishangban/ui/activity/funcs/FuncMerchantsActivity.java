/*
 * Shows FuncParkEntity entries from ParkApiClient.listHouses for the stored park id, page by page,
 * and opens FuncParkDetailActivity with the id of a tapped entry. Both setData and onRefresh2 go
 * through loadData. loadData first drops any running subscription, then lets doOnNext update the
 * shared page counter and clear the list on the first page before the subscriber appends that
 * page's entries.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.FuncParkEntity;
import com.galsavex.ishangban.data.result.HousesResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.FuncParkAdapter;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

public class FuncMerchantsActivity extends BaseRecyclerViewActivity<FuncParkEntity> {


    private ParkApiClient payService;
    private BaseListAdapter.OnItemClickListener itemClickListener = new BaseListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int i) {
            // Ignores negative positions and positions at or past the current list size.
            if (data == null || data.size() <= i || i < 0) {
                return;
            }
            FuncParkEntity entity = data.get(i);
            FuncParkDetailActivity.start(entity.getId(), FuncMerchantsActivity.this);
        }
    };

    private ParkApiClient getPayService() {
        if (payService == null) {
            payService = new ParkApiClient();
        }
        return payService;
    }

    @Override
    public BaseListAdapter<FuncParkEntity> createAdapter(ArrayList<FuncParkEntity> e, RecyclerView recyclerView) {
        FuncParkAdapter adapter = new FuncParkAdapter(this, e, recyclerView);
        adapter.setOnItemClickListener(itemClickListener);
        return adapter;
    }

    @Override
    public void setData(ArrayList<FuncParkEntity> data) {
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // Only one listing request runs at a time, because a new load unsubscribes the previous
        // one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = getPayService().listHouses(String.valueOf(App.getInstance().getPreferencesHelper()
                .getParkId()), page, 10).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                FuncMerchantsActivity.this.showRefreshing();
            }
        }).doOnNext(new Action1<HousesResult>() {
            @Override
            public void call(HousesResult houseEntityPageResult) {
                // The page counter follows the server's pageNum: page 1 clears the list, and a
                // non-empty page advances the counter. For example, pageNum 1 with entries clears
                // data and leaves page at 2 for the next load.
                page = houseEntityPageResult.pageNum;
                if (page == 1 && data != null) {
                    data.clear();
                }
                if (!houseEntityPageResult.getList().isEmpty()) {
                    page++;
                }
            }
        }).subscribe(new BaseSubscriber<HousesResult>() {

            @Override
            public void hideLoading() {
                onLoadComplete();
            }

            @Override
            public void onResult(HousesResult houseEntityPageResult) {
                data.addAll(houseEntityPageResult.getList());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Drops the lazily created client, so a later getPayService call would build a new one.
        if (payService != null) {
            payService = null;
        }
        super.onDestroy();
    }
}
