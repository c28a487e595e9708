/*
 * Shows the park's companies grouped under the headers A to Z and "#", with a side letter bar that
 * scrolls to a letter's group. setData seeds one empty group per index letter when the inherited
 * items list is empty, then loadData fetches all company names for the current park id.
 * groupByLetter refills those same group objects in place, so the adapter, the letter listener and
 * the loader all share the items list. The search button opens the search screen for a result with
 * request code 100, and an OK result from it is passed back to this screen's caller before this
 * screen closes.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.ui.BaseStickyRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.CompanyAdapter;
import com.galsavex.ishangban.ui.adapter.CompanyAdapter.CompanyGroup;
import com.galsavex.ishangban.ui.widget.SideLetterBar;
import com.galsavex.ishangban.util.UserManager;

import java.util.ArrayList;
import java.util.List;

public class CompanyListAactivity extends BaseStickyRecyclerViewActivity<CompanyGroup> {


    private UserManager manager;
    private ParkApiClient api;



    /**
     * Creates the client lazily on first use and reuses it for every later load.
     */
    private ParkApiClient getApi() {
        if (api == null) {
            api = new ParkApiClient();
        }
        return api;
    }


    /**
     * Empties every group's companies and then puts each entity into the group whose title equals
     * its first-letter value; a null list leaves the groups as they were. The fallback needs at
     * least one group in items, which setData provides.
     */
    private void groupByLetter(List<CompanyEntity> entities) {
        if (entities != null) {
            for (CompanyGroup group : items) {
                if (group.companies != null) {
                    group.companies.clear();
                }
            }

            // Companies whose first letter has no group go into the last ("#") group
            for (CompanyEntity entity : entities) {
                boolean found = false;
                for (CompanyGroup group : items) {
                    // The match uses String.equals, so it is exact and case-sensitive: a first
                    // letter of "b" matches no group and goes to the last group.
                    if (entity.getNameFirst().equals(group.title)) {
                        group.companies.add(entity);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    items.get(items.size() - 1).companies.add(entity);
                }
            }
        }
    }


    /**
     * The same array defines the groups created in setData and the letters on the side bar, so
     * every letter the bar reports has a matching group; "#" must stay last because unmatched
     * companies go into the last group.
     */
    private static final String[] indexLetters = {"A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z", "#"};
    /**
     * Shows the touched letter in the overlay, then finds the group with that title and scrolls to
     * its header. Integer.MAX_VALUE marks "not found", so a letter with no group leaves the scroll
     * position unchanged.
     */
    private SideLetterBar.LetterChangeListener letterListener = new SideLetterBar.LetterChangeListener() {
        @Override
        public void onLetterChanged(String letter) {
            if (mTextFirst != null) {
                mTextFirst.setText(letter);
            }
            if (mRecyclerView != null) {
                int position = Integer.MAX_VALUE;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).title.equals(letter)) {
                        position = i;
                        break;
                    }
                }
                if (position != Integer.MAX_VALUE) {
                    // Headers and company rows share adapter positions, so the group index is
                    // converted by the adapter before scrolling.
                    mRecyclerView.scrollToPosition(adapter.getAdapterPositionForSectionHeader(position));
                }
            }
        }
    };

    @BindView(R.id.slide)
    SideLetterBar mSideLetterBar;
    @BindView(R.id.textFirst)
    TextView mTextFirst;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_list;
    }



    @Override
    public RecyclerView.Adapter createAdapter(ArrayList<CompanyGroup> items,RecyclerView recyclerView) {
        CompanyAdapter adapter = new CompanyAdapter(items);
        adapter.setActivity(CompanyListAactivity.this);
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    @Override
    public void setData(ArrayList<CompanyGroup> items) {
        // Groups are seeded only on the first call; later calls keep the existing group objects,
        // and loadData refills them.
        if (items.isEmpty()) {
            for (String letter : indexLetters) {
                items.add(new CompanyGroup(letter));
            }
        }
        loadData();
    }



    /**
     * Fetched lazily so that onDestroy releases the manager only if it was ever obtained.
     */
    public UserManager getManager() {
        if (manager == null)
            manager = UserManager.getInstance();
        return manager;
    }

    public void dismissLoading() {
        hideLoading();
    }

    public void showLoading2() {
        showLoading(false);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the one used in onSearchClick; an OK result from the search screen
        // is forwarded to this screen's caller, and this screen closes.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 使用indexBar
        mSideLetterBar.setLetters(indexLetters);
        // 设置HintTextView
        mSideLetterBar.setOverlay(mTextFirst);
        // 设置事件
        mSideLetterBar.setOnLetterChangeListener(letterListener);
    }

    @Override
    protected void onDestroy() {
        // A null manager means getManager was never called, so there is nothing to release.
        if (manager!=null)
            manager.release();
        super.onDestroy();
    }



    @Override
    protected boolean isStickyEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        // Cancels any request still running, so its result cannot regroup the list after this
        // newer load starts.
        if (subscription!=null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        startRefreshing();
        // One unpaged request for the park id stored in preferences; the result is regrouped in
        // place, and the subscriber's hideLoading ends the refresh through onLoadComplete.
        subscription = getApi()
                .listCompanyNames(App.getInstance().getPreferencesHelper().getParkId())
                .subscribe(new BaseSubscriber<List<CompanyEntity>>(){

                    @Override
                    public void onResult(List<CompanyEntity> o) {
                        onCompaniesLoaded(o);
                    }

                    public void onCompaniesLoaded(List<CompanyEntity> entities){
                        groupByLetter(entities);
                    }
                    @Override
                    public void hideLoading() {
                        CompanyListAactivity.this.onLoadComplete();
                    }
                });
    }

    @Override
    public void onRefresh3() {

    }

    @Override
    protected boolean isSearchVisible() {
        return true;
    }

    @Override
    protected void onSearchClick() {
        super.onSearchClick();
        // Uses the same request code 100 that onActivityResult checks.
        navigateForResult(CompanySearchActivity.class, 100);
    }

    @Override
    protected String getSearchHint() {
        return "输入您的公司名";
    }
}
