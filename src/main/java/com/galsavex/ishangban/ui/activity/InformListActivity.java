/*
 * Lists notices through InformAdapter on top of the base recycler view activity. loadData and
 * onRefresh2 do nothing here, and setData ignores its argument, appending three empty InformEntity
 * rows to the base data list before reporting that loading finished.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.data.entity.InformEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.InformAdapter;

import java.util.ArrayList;

public class InformListActivity extends BaseRecyclerViewActivity<InformEntity> {

    @Override public void loadData() {

    }

    @Override public void onRefresh2() {

    }

    @Override public BaseListAdapter<InformEntity> createAdapter(ArrayList<InformEntity> entities,
            RecyclerView recyclerView) {
        return new InformAdapter(this, entities, recyclerView);
    }

    /**
     * Rows accumulate: each call adds three more, so two calls leave six blank entries.
     */
    @Override public void setData(ArrayList<InformEntity> informEntities) {
        data.add(new InformEntity());
        data.add(new InformEntity());
        data.add(new InformEntity());
        onLoadComplete();
    }
}
