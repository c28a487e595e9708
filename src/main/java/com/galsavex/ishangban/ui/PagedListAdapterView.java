/*
 * Contract for a paged list screen with any RecyclerView adapter: it creates the adapter, receives
 * data, refreshes and loads the next page.
 */
package com.galsavex.ishangban.ui;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Paged List adapter view
 */
public interface PagedListAdapterView<T> {
    RecyclerView.Adapter createAdapter(ArrayList<T> datas, RecyclerView recyclerView);

    void setData(ArrayList<T> t);

    void onRefresh3();

    void loadData();
}
