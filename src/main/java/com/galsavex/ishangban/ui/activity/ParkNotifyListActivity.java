/*
 * Lists park notices page by page from ParkApiClient.listNotices for the park id stored in
 * preferences. Tapping a row passes that item's notice string to WebViewActivity. setData and
 * onRefresh2 both trigger loadData, which tracks the next page number and clears the list when
 * page one comes back.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.NotifyEntity;
import com.galsavex.ishangban.data.result.NotifyResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.NotifyAdapter;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

public class ParkNotifyListActivity extends BaseRecyclerViewActivity<NotifyEntity> {

    private ParkApiClient parkApiClient;

    private void init() {
    }

    private ParkApiClient getParkApiClient() {
        if (parkApiClient == null) {
            parkApiClient = new ParkApiClient();
        }

        return parkApiClient;
    }

    @Override
    public BaseListAdapter<NotifyEntity> createAdapter(ArrayList<NotifyEntity> datas, RecyclerView recyclerView) {
        NotifyAdapter notifyAdapter = new NotifyAdapter(this, datas, recyclerView);
        notifyAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Guards against positions past the end of data and against items with an empty
                // notice; in either case the tap does nothing.
                if (data != null && data.size() > position && !TextUtils.isEmpty(data.get(position).getNotice())) {
                    WebViewActivity.start(ParkNotifyListActivity.this, data.get(position).getNotice());
                }
            }
        });
        return notifyAdapter;
    }

    @Override
    public void setData(ArrayList<NotifyEntity> datas) {
        // The passed list is not used; the content comes from loadData instead.
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // Requests ten items per page for the stored park id, starting from the current page
        // value.
        subscription = getParkApiClient().listNotices(App.getInstance().getPreferencesHelper().getParkId(), page, 10)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showRefreshing();
                    }
                })
                .doOnNext(new Action1<NotifyResult>() {
                    @Override
                    public void call(NotifyResult notifyResult) {
                        // Page bookkeeping runs in doOnNext, before onResult appends the items.
                        // For example, a reply with pageNum 1 and ten items clears data, and page
                        // becomes 2 for the next call. A reply with pageNum 3 and an empty list
                        // leaves page at 3, so the next load asks for page 3 again.
                        page = notifyResult.pageNum;
                        if (page == 1 && data != null) data.clear();
                        if (!(notifyResult.list.isEmpty())) page++;
                    }
                })
                .subscribe(new BaseSubscriber<NotifyResult>() {
                    @Override
                    public void onResult(NotifyResult notifyResult) {
                        data.addAll(notifyResult.list);
                    }

                    @Override
                    public void hideLoading() {
                        onLoadComplete();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
