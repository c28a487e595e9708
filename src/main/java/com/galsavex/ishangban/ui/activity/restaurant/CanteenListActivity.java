/*
 * Shows canteens passed in the intent as a parcelable list under the "entity" key, without any
 * server load. Tapping a canteen posts its id on RxBus as an IdBox and finishes the screen.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.data.entity.CanteenEntity;
import com.galsavex.ishangban.events.IdBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.CanteenAdapter;

import java.util.ArrayList;

public class CanteenListActivity extends BaseRecyclerViewActivity<CanteenEntity> {

    CanteenAdapter adapter;

    void selectCanteen(int index) {
        RxBus.getInstance().post(new IdBox(data.get(index).getId()));
        finish();
    }


    @Override
    public BaseListAdapter<CanteenEntity> createAdapter(ArrayList<CanteenEntity> canteenEntities, RecyclerView recyclerView) {
        // The adapter is stored in this class's own field and gets the selection listener before
        // it is returned to the base class.
        adapter = new CanteenAdapter(this, canteenEntities, recyclerView);
        adapter.setOnItemClickListener(this::selectCanteen);
        return adapter;
    }

    @Override
    public void setData(ArrayList<CanteenEntity> data) {
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {
        // There is nothing to fetch, so this only ends the loading state.
        onLoadComplete();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<CanteenEntity> list = getIntent().getParcelableArrayListExtra("entity");
        // Replaces the base list with the intent's canteens and ends loading so that the rows
        // appear.
        data.clear();
        data.addAll(list);
        onLoadComplete();
    }
}
