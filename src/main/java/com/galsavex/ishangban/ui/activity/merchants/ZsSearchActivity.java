/*
 * Hosts a search bar above one result fragment, a map or a houses list, chosen by the isMapOrBuild
 * extra. Typing fetches keyword suggestions from MapRepository into a RecyclerView and hides the
 * fragment; picking a suggestion or tapping the search icon runs performSearch, which shows a
 * progress bar and asks the fragment to search by name. createFragment must run before
 * performSearch, since it sets mapMode and the fragment field used there.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.data.entity.ChildEntity;
import com.galsavex.ishangban.data.entity.KeywordEntity;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.BaseSingleFragmentActivity;
import com.galsavex.ishangban.ui.adapter.ChildAdapter;
import com.galsavex.ishangban.ui.fragment.merchants.HousesSourceFragment;
import com.galsavex.ishangban.ui.fragment.merchants.ZsMapFragment;

import java.util.ArrayList;
import java.util.List;

public class ZsSearchActivity extends BaseSingleFragmentActivity {
    @BindView(R.id.keywords_recyclerView)
    RecyclerView mKeywordsRecyclerView;

    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.search_iv)
    ImageView mSearchIv;
    @BindView(R.id.search_et)
    AppCompatEditText mSearchEt;

    ZsMapFragment mapFragment;
    HousesSourceFragment housesFragment;
    ChildAdapter keywordAdapter;

    MapRepository keywordSearcher = new MapRepository();
    /**
     * Backing list handed to keywordAdapter; onQueryChanged refills it in place rather than
     * replacing it, and selectKeyword reads names from it by position.
     */
    ArrayList<ChildEntity> keywords = new ArrayList<>();

    // 以代码方式设置搜索文字时关闭，避免触发关键词联想
    boolean textWatchEnabled = true;
    /**
     * Set from the intent in createFragment; decides which of mapFragment and housesFragment
     * performSearch calls, and only that one is assigned.
     */
    private boolean mapMode = false;

    /**
     * true opens map-search mode, false the houses list; createFragment reads it back with a
     * default of false.
     */
    public static void start(Context context, boolean isMapOrBuild) {
        Intent intent = new Intent(context, ZsSearchActivity.class);
        intent.putExtra("isMapOrBuild", isMapOrBuild);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zs_search;
    }

    @Override
    protected Fragment createFragment() {
        mapMode = getIntent().getBooleanExtra("isMapOrBuild", false);
        BaseFragment fragment;
        if (mapMode) {
            fragment = mapFragment = new ZsMapFragment();
        } else {
            fragment = housesFragment = new HousesSourceFragment();
        }
        return fragment;
    }

    private void selectKeyword(int position) {
        // The text watcher fires synchronously inside setText, so switching the flag off keeps the
        // chosen word from starting a new suggestion lookup; the cursor is then moved to the end
        // of the text.
        textWatchEnabled = false;
        mSearchEt.setText(keywords.get(position).name);
        mSearchEt.setSelection(mSearchEt.getText().length());
        performSearch();
        textWatchEnabled = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setNavigationOnClickListener(this::onBackClicked);

        com.jakewharton.rxbinding.view.RxView.clicks(mSearchIv).subscribe(this::refreshSearch);
        // textChanges also emits the current text on subscribe, so onQueryChanged runs once at
        // startup with the empty query.
        com.jakewharton.rxbinding.widget.RxTextView.textChanges(mSearchEt)
                .subscribe(this::onQueryChanged);
        mKeywordsRecyclerView.setHasFixedSize(true);
        mKeywordsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        keywordAdapter = new ChildAdapter(this, keywords, mKeywordsRecyclerView);
        keywordAdapter.setOnItemClickListener(this::selectKeyword);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void refreshSearch(Void aVoid) {
        performSearch();
    }

    final void onQueryChanged(CharSequence playerName) {
        // Each edit hides the result fragment and calls cancelRequests before storing the new
        // lookup's subscription; skipped while textWatchEnabled is false.
        if (textWatchEnabled) {
            com.orhanobut.logger.Logger.i("textChanged " + playerName);
            mFragmentContainer.setVisibility(View.GONE);
            cancelRequests();
            subscription = keywordSearcher.getBuildKeywords(playerName.toString())
                    .subscribe(new BaseSubscriber<List<KeywordEntity>>() {
                        @Override
                        public void onResult(List<KeywordEntity> result) {
                            mKeywordsRecyclerView.setVisibility(View.VISIBLE);
                            keywords.clear();
                            for (KeywordEntity keywordEntity : result) {
                                keywords.add(new ChildEntity(keywordEntity.keyword));
                            }
                            keywordAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void hideLoading() {
                        }
                    });
        }
    }

    private void performSearch() {
        // Swaps the search icon for the progress bar and hides suggestions; map mode passes
        // postShowResultsLater, list mode postShowResults, and each restores the icon later.
        mSearchIv.setVisibility(View.GONE);
        mProgressBar.setVisibility(View.VISIBLE);
        mKeywordsRecyclerView.setVisibility(View.GONE);
        if (mapMode) {
            mapFragment.searchByName(mSearchEt.getText().toString(), this::postShowResultsLater);
        } else {
            housesFragment.searchByName(mSearchEt.getText().toString(), this::postShowResults);
        }
    }

    final void postShowResults() {
        // postDelayed on mSearchIv runs showResults on the UI thread 666 ms later, so the progress
        // bar stays up briefly even on a fast reply.
        mSearchIv.postDelayed(this::showResults, 666);
    }

    final void showResults() {
        mSearchIv.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mFragmentContainer.setVisibility(View.VISIBLE);
    }

    final void postShowResultsLater() {
        mSearchIv.postDelayed(this::showResultsLater, 666);
    }

    final void showResultsLater() {
        mSearchIv.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
        mFragmentContainer.setVisibility(View.VISIBLE);
    }

}
