package com.galsavex.ishangban.ui;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

import java.util.ArrayList;

/**
 * Base class for activity with a {@link RecyclerView}, which is not sticky confied. Just consider this as a
 * practical wrapper for the list adapter.
 *
 * @param <T> the type parameters.
 */
public abstract class BaseToolbarRecyclerViewActivity<T> extends BaseToolbarActivity
        implements PagedListView<T> {

    /**
     * Find the {@code RecyclerView} with id "recyclerView" in the layout.
     */
    @BindView(R.id.recyclerView) protected LoadMoreRecyclerView mRecyclerView;
    @Nullable @BindView(R.id.refreshLayout) protected SwipeRefreshLayout mRefreshLayout;
    @Nullable @BindView(R.id.empty_tv) protected TextView mEmptyTv;
    @Nullable @BindView(R.id.empty_iv) protected SimpleDraweeView mEmptyIv;

    /**
     * The @{linkplain BaseListAdapter adapter} using for binding page data.
     */
    protected BaseListAdapter<T> adapter;
    /**
     * The list of all retrieved item.
     */
    protected ArrayList<T> items = new ArrayList<>();

    /**
     * The more item list.
     */
    protected ArrayList<T> moreItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.lay_recycler_view;
    }

    protected void onLoadComplete() {
        if (items.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
        adapter.notifyDataSetChanged();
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
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override public void onRefresh() {
                    loadData();
                }
            });
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
            @Override public void onLoadMore() {
                loadData();
            }
        });
        if (adapter == null) {
            adapter = createAdapter(items, mRecyclerView);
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
}
