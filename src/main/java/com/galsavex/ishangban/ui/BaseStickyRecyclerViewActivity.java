package com.galsavex.ishangban.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

import java.util.ArrayList;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

/**
 * Base class for activity with a {@link RecyclerView}, which is sticky confied. Just consider this as a
 * practical wrapper for the sticky adapter.
 *
 * @param <T> the type parameters.
 */
public abstract class BaseStickyRecyclerViewActivity<T> extends BaseActivity
        implements PagedListAdapterView<T> {

    /**
     * Find the {@code RecyclerView} with id "recyclerView" in the layout.
     */
    @BindView(R.id.recyclerView) protected RecyclerView mRecyclerView;
    @Nullable @BindView(R.id.refreshLayout) protected SwipeRefreshLayout mRefreshLayout;
    @Nullable @BindView(R.id.empty_tv) protected TextView mEmptyTv;
    @Nullable @BindView(R.id.empty_iv) protected SimpleDraweeView mEmptyIv;
    @BindView(R.id.search_layout) protected LinearLayout mSearchLayout;
    @BindView(R.id.text_search) protected TextView mTextSearch;

    /**
     * The @{linkplain org.zakariya.stickyheaders.c_2 adapter} using for binding page data.
     */
    protected org.zakariya.stickyheaders.SectioningAdapter adapter;
    /**
     * The @{link StickyHeaderLayoutManager} using in the {@link RecyclerView}.
     */
    protected StickyHeaderLayoutManager layoutManager;
    /**
     * Notifier of the page load that is still in progress, if any.
     */
    protected org.zakariya.stickyheaders.PagedLoadScrollListener.LoadCompleteNotifier headerHolder;
    /**
     * The list of all retrieved item.
     */
    protected ArrayList<T> items = new ArrayList<>();

    /**
     * The more item list.
     */
    protected ArrayList<T> moreItems = new ArrayList<>();
    /**
     * Page number of listview. Default is 1.
     */
    protected int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.lay_recycler_view_sticky;
    }

    protected void onLoadComplete() {
        if (items.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
        if (headerHolder != null) {
            headerHolder.notifyLoadComplete();
            headerHolder = null;
        }
        adapter.notifyAllSectionsDataSetChanged();
        stopRefreshing();
    }

    /**
     * Image resource shown in the empty view. Default method just return a <code>0</code>,
     * which means no empty image will be loaded.
     *
     * @return the empty image resources ID.
     */
    public int initProgressDialog() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mSearchLayout != null) {
            mSearchLayout.setVisibility(isSearchVisible() ? View.VISIBLE : View.GONE);
            mTextSearch.setText(getSearchHint());

            com.jakewharton.rxbinding.view.RxView.clicks(mSearchLayout).subscribe(new rx.functions.Action1<Void>() {
                @Override public void call(Void result) {
                    onSearchClick();
                }
            });
        }
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override public void onRefresh() {
                    page = 1;
                    loadData();
                }
            });
        }
        layoutManager = new StickyHeaderLayoutManager();
        mRecyclerView.setLayoutManager(layoutManager);
        if (isStickyEnabled()) {
            mRecyclerView.addOnScrollListener(new org.zakariya.stickyheaders.PagedLoadScrollListener(layoutManager) {

                @Override
                public void onLoadMore(int newScrollState, final org.zakariya.stickyheaders.PagedLoadScrollListener.LoadCompleteNotifier headerPosition) {
                    if (newScrollState == 1) {
                        headerPosition.notifyLoadComplete();
                    } else {
                        headerHolder = headerPosition;
                        loadData();
                    }
                }
            });
        }
        if (adapter == null) {
            adapter = (org.zakariya.stickyheaders.SectioningAdapter) createAdapter(items, mRecyclerView);
            mRecyclerView.setAdapter(adapter);
            setData(items);
        } else {
            mRecyclerView.setAdapter(adapter);
            if (items.size() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }
        if (initProgressDialog() != 0 && mEmptyIv != null) {
            Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(initProgressDialog())).build();
            mEmptyIv.setImageURI(uri);
        }
        if (getEmptyTextRes() != 0 && mEmptyTv != null) {
            mEmptyTv.setText(getEmptyTextRes());
        }
    }

    /**
     * Text resource shown in the empty view. Default method just return a <code>0</code>,
     * which means no empty text will be set.
     *
     * @return the empty text resources ID.
     */
    public int getEmptyTextRes() {
        return 0;
    }

    protected boolean isStickyEnabled() {
        return true;
    }

    protected boolean isSearchVisible() {
        return false;
    }

    protected void onSearchClick() {
        // Nothing to do by default. Please override this method for detail.
    }

    /**
     * Add search hint for search box, default is empty.
     */
    protected String getSearchHint() {
        return "";
    }

    /**
     * Show empty view of the {@link RecyclerView}.
     */
    protected void showEmptyView() {
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.VISIBLE);
        }
        if (mEmptyIv != null) {
            mEmptyIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hide empty view of the {@link RecyclerView}.
     */
    protected void hideEmptyView() {
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.GONE);
        }
        if (mEmptyIv != null) {
            mEmptyIv.setVisibility(View.GONE);
        }
    }

    /**
     * Stop the refreshing of {@link RecyclerView}.
     */
    protected void stopRefreshing() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Start the refreshing of {@link RecyclerView}.
     */
    protected void startRefreshing() {
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
    }
}
