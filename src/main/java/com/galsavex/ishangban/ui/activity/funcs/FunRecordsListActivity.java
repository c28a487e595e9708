/*
 * Lists one entity's expenditure records in month sections, loading ten per page. start passes the
 * entity id as the "entity" extra, and onCreate finishes the screen when the id is missing. Each
 * load cancels the previous request. Its doOnNext step clears the sections on page 1 and advances
 * page. groupByMonth then appends the records to the inherited items list, continuing the last
 * section when the month matches.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.ExpenditureEntity;
import com.galsavex.ishangban.data.result.ExpendituresResult;
import com.galsavex.ishangban.ui.BaseStickyRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.CarChecklistAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class FunRecordsListActivity extends BaseStickyRecyclerViewActivity<CarChecklistAdapter.Section> {

    private ParkApiClient api;
    private String entityId;

    /**
     * Gives just the month when the timestamp falls in the current year, and year plus month
     * otherwise; Calendar.MONTH is zero-based, so March gives 2 and is shown as "3月".
     */
    private String formatMonth(long timestamp) {
        Calendar cal = Calendar.getInstance();
        // The current year is read before setTimeInMillis, because the same Calendar is then moved
        // to the timestamp.
        int curYear = cal.get(Calendar.YEAR);
        cal.setTimeInMillis(timestamp);
        int month = cal.get(Calendar.MONTH);
        int year = cal.get(Calendar.YEAR);
        if (curYear == year) {
            return String.format("%d月", month+1);
        } else {
            return String.format("%d年%d月", year, month + 1);
        }
    }

    public static void start(Context context,String entityId) {
        Intent intent = new Intent(context, FunRecordsListActivity.class);
        intent.putExtra("entity", entityId);
        context.startActivity(intent);
    }

    private ParkApiClient getApi() {
        if (api==null) {
            api = new ParkApiClient();
        }
        return api;
    }

    @Override
    public RecyclerView.Adapter createAdapter(ArrayList<CarChecklistAdapter.Section> items,RecyclerView recyclerView) {
        CarChecklistAdapter adapter = new CarChecklistAdapter(this.items);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void setData(ArrayList<CarChecklistAdapter.Section> items) {
        loadData();
    }

    /**
     * Starts from the last existing section, so a page whose first records share that section's
     * month extends it instead of adding a duplicate header. A new section opens whenever a
     * record's month differs from the previous record's month. formatMonth never returns "", so
     * the first record on an empty list always opens a section.
     */
    public void groupByMonth(List<ExpenditureEntity> entities) {
        CarChecklistAdapter.Section cur = null;
        String month = "";
        if (!items.isEmpty()) {
            cur = items.get(items.size() - 1);
            month = cur.title;
        }
        for (ExpenditureEntity entity : entities) {
            if (!formatMonth(entity.getPaytime()).equals(month)) {
                cur = new CarChecklistAdapter.Section();
                items.add(cur);
                month= formatMonth(entity.getPaytime());
                cur.title = month;
            }
            if (cur != null) {
                cur.items.add(entity);
            }
        }
    }

    @Override
    public void onRefresh3() {
        loadData();
    }

    @Override
    public void loadData() {
        // Cancels any running page load, so two responses cannot interleave their sections.
        if (subscription!=null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
     subscription =  getApi()
                .listExpenditures(entityId, page, 10)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        startRefreshing();
                    }
                })
                .doOnNext(new Action1<ExpendituresResult>() {
                    @Override
                    public void call(ExpendituresResult result) {
                        // Same paging rule as the search screen: page follows the server's
                        // pageNum, page 1 replaces the sections, and only a non-empty page
                        // advances the counter.
                        page = result.pageNum;
                        if (page == 1 && items != null) {
                            items.clear();
                        }
                        if (!result.list.isEmpty())
                            page++;
                    }
                })
                .subscribe(new BaseSubscriber<ExpendituresResult>(){

                    @Override
                    public void onResult(ExpendituresResult o) {
                        onPageLoaded(o);
                    }

                    public void onPageLoaded(ExpendituresResult result){
                        groupByMonth(result.list);
                    }
                    @Override
                    public void hideLoading() {
                        FunRecordsListActivity.this.onLoadComplete();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The id is read before super.onCreate; super.onCreate still runs after finish(), because
        // Android requires it, and the screen closes afterwards.
        entityId = getIntent().getStringExtra("entity");
        if (TextUtils.isEmpty(entityId)) {
            finish();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops the lazily created client; getApi would create a new one if it were called again.
        if (api!=null) api = null;
        super.onDestroy();
    }


}
