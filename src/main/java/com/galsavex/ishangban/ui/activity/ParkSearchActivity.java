/*
 * Searches parks by keyword, optionally within one city, and returns the picked park to the caller
 * through RxBus rather than through the result intent. startForResult passes on the city id and
 * the caller's entity extra. The SearchView in the options menu calls loadData on every non-empty
 * query, and searchParks replaces data with the LifeApiClient.listParks reply. Tapping a row posts
 * a ParkSelection, sets RESULT_OK and finishes.
 */
package com.galsavex.ishangban.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;

import com.jakewharton.rxbinding.support.v7.widget.RxSearchView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.events.ParkSelection;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.ParkAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class ParkSearchActivity extends BaseRecyclerViewActivity<ParkEntity> {
    private SearchView searchView;

    private LifeApiClient lifeApiClient;

    /**
     * Long.MAX_VALUE means no city was given; in that case loadData searches with a null city id.
     */
    private long pickCityId;
    private String keyword;


    public static void startForResult(long pickCityId, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ParkSearchActivity.class);
        intent.putExtra("pick_city", pickCityId);
        // Copies the caller's own entity extra, which defaults to Integer.MAX_VALUE when absent.
        // The ParkSelection posted on a tap carries the same value back.
        intent.putExtra("entity", activity.getIntent().getIntExtra("entity", Integer.MAX_VALUE));
        activity.startActivityForResult(intent, requestCode);
    }


    private void searchParks(Long cityId, String keyword) {
        cancelRequests();
        // doOnSubscribe clears the old results and shows the refresh indicator as the request
        // starts, so the list is emptied before onResult appends the new list.
        subscription = getLifeApiClient()
                .listParks(null, null, keyword, null, cityId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        if (data != null) {
                            data.clear();
                        }
                        showRefreshing();
                    }
                })
                .subscribe(new BaseSubscriber<List<ParkEntity>>() {
                    @Override
                    public void onResult(List<ParkEntity> list) {
                        data.addAll(list);
                    }

                    @Override
                    public void hideLoading() {
                        onLoadComplete();
                    }
                });
    }

    final void onSearchTextChanged(final CharSequence query) {
        // An empty query is stored but starts no search. RxSearchView.queryTextChanges also emits
        // the current text, initially empty, on subscribe, and that value is skipped here.
        keyword = query.toString();
        if (!TextUtils.isEmpty(keyword)) {
            loadData();
        }
    }

    private LifeApiClient getLifeApiClient() {
        if (lifeApiClient == null) {
            lifeApiClient = new LifeApiClient();
        }

        return lifeApiClient;
    }

    final void expandSearchView() {
        searchView.onActionViewExpanded();
    }


    @Override
    public BaseListAdapter<ParkEntity> createAdapter(ArrayList<ParkEntity> datas, RecyclerView recyclerView) {
        ParkAdapter parkAdapter = new ParkAdapter(recyclerView.getContext(), datas, recyclerView);
        parkAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (data != null && data.size() > position) {
                    ParkEntity parkEntity = data.get(position);
                    // The result intent carries no data; the chosen park and the forwarded entity
                    // value travel only through the RxBus event.
                    RxBus.getInstance().post(new ParkSelection(parkEntity, getIntent().getIntExtra("entity", Integer.MAX_VALUE)));
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        return parkAdapter;
    }

    @Override
    public void setData(ArrayList<ParkEntity> datas) {
        hideRefreshing();
    }


    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // For example, keyword "a" with pickCityId 5 searches city 5. With no pick_city extra,
        // pickCityId is Long.MAX_VALUE and the search passes null. An empty keyword, which can
        // reach this method through onRefresh2, shows a snackbar instead.
        if (TextUtils.isEmpty(keyword)) {
            showSnackbar("请输入要搜索的园区名");
        } else if (pickCityId != Long.MAX_VALUE)
            searchParks(pickCityId, keyword);
        else
            searchParks(null, keyword);
    }

    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickCityId = getIntent().getLongExtra("pick_city", Long.MAX_VALUE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restaurant_search, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        RxSearchView.queryTextChanges(searchView)
                .subscribe(this::onSearchTextChanged);
        // Expanding is posted to the SearchView's message queue, so it runs later on the UI
        // thread, after onCreateOptionsMenu has returned.
        searchView.post(this::expandSearchView);
        return true;
    }
}
