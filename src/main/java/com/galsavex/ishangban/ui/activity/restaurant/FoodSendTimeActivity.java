/*
 * Lists a fixed set of delivery time choices and returns the chosen one over RxBus before closing.
 * loadData fills the shared data list through setData, and a row click posts a StringPair made of
 * the row's display text and a space-free copy of it.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.data.entity.ChildEntity;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.events.StringPair;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.ChildAdapter;

import java.util.ArrayList;

public class FoodSendTimeActivity extends BaseRecyclerViewActivity<ChildEntity> {

    @Override
    public BaseListAdapter<ChildEntity> createAdapter(ArrayList<ChildEntity> data, RecyclerView swipeTarget) {
        ChildAdapter adapter = new ChildAdapter(this, data, swipeTarget);
        adapter.setOnItemClickListener(this::onTimeSelected);
        return adapter;
    }

    @Override
    public void setData(ArrayList<ChildEntity> data) {
        // Clearing first means repeated loads never append the slots twice.
        data.clear();
        data.add(new ChildEntity("尽快送达"));
        data.add(new ChildEntity("11:30 ~ 11:45"));
        data.add(new ChildEntity("11:45 ~ 12:00"));
        data.add(new ChildEntity("12:00 ~ 12:15"));
        data.add(new ChildEntity("12:15 ~ 12:30"));
        data.add(new ChildEntity("12:30 ~ 12:45"));
        data.add(new ChildEntity("12:45 ~ 13:00"));
        // Tells the base list that loading has finished so it can show the rows.
        onLoadComplete();
    }

    /**
     * The second value drops every space, so "11:30 ~ 11:45" becomes "11:30~11:45". Position 0
     * overrides it with null while keeping its display text in the first value.
     */
    void onTimeSelected(int position) {
        String sendTimeString = data.get(position).name;
        String chooseTime = data.get(position).name.replace(" ", "");
        // the first entry ("as soon as possible") carries no time
        switch (position) {
            case 0:
                chooseTime = null;
                break;
        }
        StringPair s = new StringPair(sendTimeString, chooseTime);
        RxBus.getInstance().post(s);
        onBackPressed();
    }

    @Override
    public void loadData() {
        setData(data);
    }

    @Override
    public void onRefresh2() {

    }
}
