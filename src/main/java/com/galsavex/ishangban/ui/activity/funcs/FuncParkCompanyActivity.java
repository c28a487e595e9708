/*
 * Lists the companies of the current park and searches them from the action bar. Two recycler
 * views share the screen: the inherited mRecyclerView shows the full list held in data, and
 * mSearchRecyclerView shows searchResults through its own adapter built in onCreate. The searching
 * flag, set by query changes, decides which view is visible, which list loadData fills and how
 * completion is reported. page and keyword are shared between the query handler and loadData.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.support.v7.widget.RxSearchView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.data.result.ComponyResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.ParkCompanyAdapter;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

public class FuncParkCompanyActivity extends BaseRecyclerViewActivity<CompanyEntity> {

    @BindView(R.id.search_recyclerView)
    RecyclerView mSearchRecyclerView;

    /**
     * Backing list of the search adapter; it is cleared and refilled in place, so the adapter
     * keeps the same instance.
     */
    ArrayList<CompanyEntity> searchResults = new ArrayList<>();
    ParkCompanyAdapter adapter;
    private String keyword;
    private ParkApiClient service;
    private boolean searching = false;

    /**
     * Each query change restarts paging at 1 and clears old search results. An empty query returns
     * to the full list with the keyword cleared; a non-empty one stores the keyword and shows the
     * search list. Either way a fresh load follows.
     */
    private void onSearchTextChanged(CharSequence keyword) {
        resetSearch();
        if (TextUtils.isEmpty(keyword)) {
            searching = false;
            mSearchRecyclerView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            this.keyword = keyword.toString();
            searching = true;
            mRecyclerView.setVisibility(View.GONE);
            mSearchRecyclerView.setVisibility(View.VISIBLE);
        }
        cancelRequests();
        loadData();
    }

    private void resetSearch() {
        page = 1;
        if (searchResults != null) searchResults.clear();
        keyword = "";
    }

    private ParkApiClient getService() {
        if (service == null) {
            service = new ParkApiClient();
        }
        return service;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_park_company;
    }

    @Override
    public BaseListAdapter<CompanyEntity> createAdapter(ArrayList<CompanyEntity> e, RecyclerView recyclerView) {
        return new ParkCompanyAdapter(this, e, recyclerView);
    }

    @Override
    public void setData(ArrayList<CompanyEntity> data) {

    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // The same call, with the page counter, 10 and the keyword, serves both the full list and
        // the search.
        subscription = getService().listCompanys(App.getInstance().getPreferencesHelper().getParkId(), page, 10, keyword)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        FuncParkCompanyActivity.this.showRefreshing();
                    }
                })
                .doOnNext(new Action1<ComponyResult>() {
                    @Override
                    public void call(ComponyResult componyResult) {
                        // On the first page the list for the current mode is cleared before
                        // onResult appends to it, and a non-empty first page moves page to 2.
                        page = componyResult.pageNum;
                        if (page == 1) {
                            if (searching) {
                                searchResults.clear();
                            } else {
                                data.clear();
                            }
                            if (!componyResult.list.isEmpty()) {
                                page++;
                            }
                        }
                    }
                })
                .subscribe(new BaseSubscriber<ComponyResult>() {

                    @Override
                    public void hideLoading() {
                        // In search mode the base onLoadComplete is bypassed: the search adapter
                        // is refreshed by hand and the empty view follows searchResults, so a
                        // query matching nothing shows the empty view.
                        if (searching) {
                            adapter.notifyDataSetChanged();
                            hideRefreshing();
                            if (searchResults.isEmpty()) {
                                FuncParkCompanyActivity.this.showEmptyView();
                            } else {
                                hideEmptyView();
                            }
                        } else {
                            onLoadComplete();
                        }
                    }

                    @Override
                    public void onResult(ComponyResult componyResult) {
                        // Results go to the list of whichever mode is active when they arrive.
                        if (searching) {
                            searchResults.addAll(componyResult.list);
                        } else {
                            data.addAll(componyResult.list);
                        }

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The search list gets its own layout manager and an adapter over searchResults, which
        // hideLoading refreshes while searching.
        mSearchRecyclerView.setHasFixedSize(true);
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ParkCompanyAdapter(this, searchResults, mSearchRecyclerView);
        mSearchRecyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.func_park_company, menu);
        MenuItem searchMenu = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchMenu.getActionView();
        searchView.setQueryHint("请输入园区、小区、写字楼等");
        // RxBinding emits the current query on subscription, so creating the menu also calls
        // onSearchTextChanged with an empty query and loads the full list. Each later change to
        // the query starts a new load.
        RxSearchView.queryTextChanges(searchView)
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        onSearchTextChanged(charSequence);
                    }
                });
        return true;
    }
}
