/*
 * Lists hotline entries for the park id stored in the preferences helper, in the recycler view
 * provided by BaseRecyclerViewActivity. setData ignores its argument and calls loadData. loadData
 * empties the shared data list as soon as the request is subscribed, appends the returned entries
 * and reports completion through onLoadComplete.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.HotlineEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.HotlineAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class FuncHotlineListActivity extends BaseRecyclerViewActivity<HotlineEntity> {


    @Override
    public BaseListAdapter<HotlineEntity> createAdapter(ArrayList<HotlineEntity> e, RecyclerView recyclerView) {
        return new HotlineAdapter(this, e, recyclerView);
    }

    @Override
    public void setData(ArrayList<HotlineEntity> data) {
        // The passed list is not used; the entries always come from the listHotlines request.
        loadData();
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {
        LifeApiClient apiClient = new LifeApiClient();
        // A new client is created for each call, and the data list is cleared when the request
        // starts, before any result arrives.
        apiClient.listHotlines(App.getInstance().getPreferencesHelper().getParkId()).doOnSubscribe(new Action0() {
            @Override
            public void call() {
                FuncHotlineListActivity.this.showRefreshing();
                if (data != null) {
                    data.clear();
                }
            }
        }).subscribe(new BaseSubscriber<List<HotlineEntity>>() {

            @Override
            public void hideLoading() {
                onLoadComplete();
            }

            @Override
            public void onResult(List<HotlineEntity> hotlineEntities) {
                data.addAll(hotlineEntities);
            }
        });
    }

    protected boolean initProgressDialog() {
        return false;

    }
}
