/*
 * The same paged list contract, but the adapter must be a BaseListAdapter and refresh goes through
 * onRefresh2.
 */
package com.galsavex.ishangban.ui;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Paged List View
 */
public interface PagedListView<T> {
    BaseListAdapter<T> createAdapter(ArrayList<T> datas, RecyclerView recyclerView);

    void setData(ArrayList<T> t);

    void onRefresh2();

    void loadData();
}
