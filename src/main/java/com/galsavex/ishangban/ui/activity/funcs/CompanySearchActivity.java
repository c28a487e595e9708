/*
 * Searches the park's companies by name, ten per page, as the user types in the toolbar search
 * view. Each text change stores the keyword and, if it is not empty, resets page to 1 and calls
 * loadData. loadData cancels the previous request, clears the shared data list when the new
 * request subscribes, and then appends the returned page. The search view is expanded after it is
 * created so the field opens ready for input.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;

import com.jakewharton.rxbinding.support.v7.widget.RxSearchView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.data.result.ComponyResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.CompanyResultAdapter;
import com.galsavex.ishangban.util.UserManager;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

public class CompanySearchActivity extends BaseRecyclerViewActivity<CompanyEntity> {
    private String keyword;
    private ParkApiClient api;
    private UserManager manager;
    private SearchView searchView;

    /**
     * Empty text still replaces the keyword but starts no request, so the old results stay on
     * screen; a later loadData with the empty keyword shows the prompt instead.
     */
    final void onQueryChanged(CharSequence chars) {
        keyword = chars.toString();
        if (!TextUtils.isEmpty(keyword)) {
            page = 1;
            loadData();
        }
    }

    private ParkApiClient getApi() {
        if (api == null) {
            api = new ParkApiClient();
        }
        return api;
    }

    /**
     * Run through searchView.post, so it happens after onCreateOptionsMenu has returned and the
     * action view is in place.
     */
    final void expandSearchView() {
        searchView.onActionViewExpanded();
    }

    @Override
    public BaseListAdapter<CompanyEntity> createAdapter(ArrayList<CompanyEntity> items,RecyclerView recyclerView) {
        CompanyResultAdapter adapter = new CompanyResultAdapter(recyclerView.getContext(), items,recyclerView);
        adapter.setActivity(this);
        return adapter;
    }

    /**
     * The passed list is ignored; before any keyword has been typed, this path only shows the
     * prompt snackbar.
     */
    @Override
    public void setData(ArrayList<CompanyEntity> items) {
        onRefresh2();
    }


    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // No request is made without a keyword.
        if (
                TextUtils.isEmpty(keyword)) {
            showSnackbar("请输入要搜索的公司名");
        } else {
            // Cancels the previous search, so a slower older response cannot append into the new
            // results.
            if (subscription!=null && ! subscription.isUnsubscribed())
                subscription.unsubscribe();
            subscription = getApi()
                    .listCompanys(App.getInstance().getPreferencesHelper().getParkId(), page, 10, keyword)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            if (data == null) {
                                data = new ArrayList<>();
                            } else {
                                data.clear();
                            }
                            onLoadComplete();
                        }
                    })
                    .doOnNext(new Action1<ComponyResult>() {
                        @Override
                        public void call(ComponyResult result) {
                            page = result.pageNum;
                            if (page == 1 && data != null) {
                                data.clear();
                            }
                            if (!result.list.isEmpty())
                                page++;
                        }
                    })
                    .subscribe(new BaseSubscriber<ComponyResult>(){

                        @Override
                        public void onResult(ComponyResult o) {
                            onPageLoaded(o);
                        }

                        public void onPageLoaded(ComponyResult result){
                            data.addAll(result.list);
                        }
                        @Override
                        public void hideLoading() {
                            CompanySearchActivity.this.onLoadComplete();
                        }
                    });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restaurant_search, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Every change to the query text goes to onQueryChanged, including the initial value that
        // RxBinding emits on subscribe; that initial value is empty when the field is blank, so no
        // search starts.
        RxSearchView.queryTextChanges(searchView)
                .subscribe(this::onQueryChanged);
        searchView.post(this::expandSearchView);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the manager only if getManager obtained it.
        if (manager!=null)
            manager.release();
        super.onDestroy();
    }

    public UserManager getManager() {
        if (manager==null) manager = UserManager.getInstance();
        return manager;
    }


    public void dismissLoading() {
        hideLoading();
    }

    public void showLoading3() {
        showLoading(false);
    }
}
