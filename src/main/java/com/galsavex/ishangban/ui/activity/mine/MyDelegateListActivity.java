/*
 * Paged list of the user's delegations loaded from ParkApiClient. loadData requests the current
 * page, and a doOnNext step updates the page counter and clears the list on page 1 before the
 * subscriber appends the items. Tapping a row opens MyDelegateDetailActivity for result, and an OK
 * result resets to page 1 and reloads.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.EntrustsEntity;
import com.galsavex.ishangban.data.result.EntrustsResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.DelegationAdapter;

import java.util.ArrayList;

/**
 * 我的委托列表
 */
public class MyDelegateListActivity extends BaseRecyclerViewActivity<EntrustsEntity> {

    private ParkApiClient api;

    /**
     * Ignores a null list and positions at or past its size, for example pos 5 with 5 items.
     */
    void openDetail(int pos) {
        if (data == null || data.size() <= pos) {
            return;
        }
        // Passing this launches the detail screen for result with code 10, which onActivityResult
        // matches.
        MyDelegateDetailActivity.start(data.get(pos), this);
    }

    private ParkApiClient getApi() {
        if (api == null) {
            api = new ParkApiClient();
        }
        return api;
    }

    @Override
    public BaseListAdapter<EntrustsEntity> createAdapter(ArrayList<EntrustsEntity> list, RecyclerView recyclerView) {
        DelegationAdapter adapter = new DelegationAdapter(this, list, recyclerView);
        adapter.setOnItemClickListener(this::openDetail);
        return adapter;
    }

    @Override
    public void setData(ArrayList<EntrustsEntity> list) {
        // Ignores the given list; data arrives through loadData.
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // Requests the current page with a page size of 10, and showRefreshing runs when the
        // request is subscribed.
        getApi().listEntrusts(page, 10)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        showRefreshing();
                    }
                })
                .doOnNext(new rx.functions.Action1<EntrustsResult>() {
                    @Override
                    public void call(EntrustsResult result) {
                        // The page comes from the server's pageNum and is advanced only when items
                        // came back. For example, pageNum 1 with items clears the list and leaves
                        // page at 2 for the next call, while an empty page leaves page unchanged,
                        // so the same page is requested again.
                        page = result.pageNum;
                        // Clearing happens in doOnNext, ahead of the subscriber, so a first-page
                        // response replaces the list rather than extending it.
                        if (page == 1 && data != null) {
                            data.clear();
                        }
                        if (!result.list.isEmpty()) {
                            page++;
                        }
                    }
                })
                .subscribe(new BaseSubscriber<EntrustsResult>() {
                    @Override
                    public void onResult(EntrustsResult result) {
                        // Appends, relying on the clear above for page 1.
                        data.addAll(result.list);
                    }

                    @Override
                    public void hideLoading() {
                        // Load completion is signalled through hideLoading, not onResult.
                        onLoadComplete();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // Resets to page 1 so the reload requests the first page, which the doOnNext step
            // treats as a replacement when pageNum comes back as 1.
            page = 1;
            loadData();
        }
    }
}
