/*
 * Base screen for a paged list in a RecyclerView: it wires pull-to-refresh and load-more to
 * loadData, builds the adapter over the data list on first creation, and shows or hides an
 * empty-state text and image. Subclasses supply createAdapter, loadData and setData through
 * PagedListView, then call onLoadComplete after each load to sync the empty view, redraw the list
 * and stop the spinner.
 */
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

public abstract class BaseRecyclerViewActivity<T> extends BaseActivity implements PagedListView<T> {
    /**
     * Starts at 1, and within this class only a refresh writes it, so moving to a later page is up
     * to the subclass.
     */
    protected int page = 1;
    protected ArrayList<T> data = new ArrayList<>();
    protected ArrayList<T> pendingData = new ArrayList<>();

    @BindView(R.id.recyclerView)
    protected LoadMoreRecyclerView mRecyclerView;

    @Nullable
    @BindView(R.id.refreshLayout)
    protected SwipeRefreshLayout mRefreshLayout;

    @Nullable
    @BindView(R.id.empty_iv)
    protected SimpleDraweeView mEmptyIv;

    @Nullable
    @BindView(R.id.empty_tv)
    protected TextView mEmptyTv;

    protected BaseListAdapter<T> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.lay_recycler_view;
    }

    /**
     * Needs adapter to be set, which onCreate does. For example, size 0 makes the empty views
     * visible and size 3 hides them.
     */
    protected void onLoadComplete() {
        if (data.size() == 0) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
        adapter.notifyDataSetChanged();
        hideRefreshing();
    }

    protected boolean isLoadMoreEnabled(){
        return true;
    }

    /**
     * 0 means no empty image; overriding with a resource id makes onCreate load that id into
     * mEmptyIv.
     */
    public int getEmptyImageRes() {
        return 0;
    }

    public int getEmptyTextRes() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a refresh layout there is no pull-to-refresh. A refresh restarts at page 1 and
        // unsubscribes the running request before reloading, so its late result is not delivered
        // alongside the new first page.
        if (mRefreshLayout != null) {
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    page = 1;
                    cancelRequests();
                    loadData();
                }
            });
        }


        // This runs after super.onCreate, and mRecyclerView is dereferenced without a null check,
        // so it must be bound by then.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        if (isLoadMoreEnabled()) {
            mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadData();
                }
            });
        }

        // On first creation this builds the adapter over the shared data list, starts the spinner
        // and passes the list to setData. When an adapter already exists, it is only reattached
        // and the empty view is synced to the current data, with no reload.
        if (adapter == null) {
            adapter = createAdapter(data, mRecyclerView);
            showRefreshing();
            setData(data);
        } else {
            mRecyclerView.setAdapter(adapter);
            if (data.size() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }

        // The resource id becomes the path of a res-scheme URI, so the drawee view loads it the
        // same way as any other image URI.
        if (getEmptyImageRes() != 0 && mEmptyIv != null) {
            Uri uri = new Uri.Builder()
                    .scheme("res")
                    .path(String.valueOf(getEmptyImageRes()))
                    .build();
            mEmptyIv.setImageURI(uri);
        }

        if (getEmptyTextRes() != 0 && mEmptyTv != null) {
            mEmptyTv.setText(getEmptyTextRes());
        }



    }

    protected void showEmptyView() {
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.VISIBLE);
        }
        if (mEmptyIv != null) {
            mEmptyIv.setVisibility(View.VISIBLE);
        }
    }

    protected void hideEmptyView() {
        if (mEmptyTv != null) {
            mEmptyTv.setVisibility(View.GONE);
        }
        if (mEmptyIv != null) {
            mEmptyIv.setVisibility(View.GONE);
        }
    }

    protected void hideRefreshing() {
        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(false);
        }
    }

    protected void showRefreshing() {
        if (mRefreshLayout != null && !mRefreshLayout.isRefreshing()) {
            mRefreshLayout.setRefreshing(true);
        }
    }


    @Override
    protected void cancelRequests() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
