/*
 * Fragment version of the paged list base: once its view exists, it wires refresh and load-more to
 * loadData, attaches or builds the adapter over data, and fills in the empty-state image and text.
 * Subclasses implement PagedListView's loading and call onLoadComplete after each load to toggle
 * the empty view, refresh the adapter and stop the spinner.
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

public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements PagedListView<T> {
    protected int page = 1;
    /**
     * Owned by the fragment rather than its view, so the items survive the view being destroyed
     * and rebuilt.
     */
    protected ArrayList<T> data = new ArrayList<>();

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
     * adapter must be non-null here. An empty list shows the empty views, and any items hide them.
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

    public int getEmptyImageRes() {
        return 0;
    }

    public int getEmptyTextRes() {
        return 0;
    }

    protected boolean isLoadMoreEnabled(){
        return true;
    }

    /**
     * Returning false leaves the refresh layout without a listener, so pulling it triggers no
     * reload.
     */
    protected boolean isRefreshEnabled(){
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (mRefreshLayout != null && isRefreshEnabled()) {
            mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A refresh goes back to page 1 before it reloads.
                    page = 1;
                    loadData();
                }
            });
        }


        // The layout manager takes the host activity as its context.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);
        if (isLoadMoreEnabled()) {
            mRecyclerView.setOnLoadMoreListener(new LoadMoreRecyclerView.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadData();
                }
            });
        }

        // The first time a view is created, this builds the adapter and passes data to setData.
        // When the fragment's view is rebuilt, the existing adapter and items are reattached to
        // the new RecyclerView, and only the empty view is updated.
        if (adapter == null) {
            adapter = createAdapter(data, mRecyclerView);
            setData(data);
        } else {
            mRecyclerView.setAdapter(adapter);
            if (data.size() == 0) {
                showEmptyView();
            } else {
                hideEmptyView();
            }
        }

        // A non-zero id is loaded as a res-scheme URI whose path is the id number.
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

}
