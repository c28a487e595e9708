/*
 * Lists help entries for one category. The title and type come from the intent extras that start
 * sets. createAdapter reads the extras and sets the window title. loadData fetches entries for the
 * type, replaces the shared data list with them, and calls onLoadComplete.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.data.entity.HelpEntity;
import com.galsavex.ishangban.data.result.HelpResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.HelpAdapter;

import java.util.ArrayList;

/**
 * 帮助列表
 */
public class HelpListActivity extends BaseRecyclerViewActivity<HelpEntity> {

    /**
     * Other entry points must put the same "title" and "type" extras. Without them, the title
     * reads "帮助 - null" and a null type is sent with the request.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, HelpListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private String title, type;

    @Override
    public BaseListAdapter<HelpEntity> createAdapter(ArrayList<HelpEntity> data, RecyclerView recyclerView) {
        // type is read only here, so loadData sends a null type if it runs before createAdapter.
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        setTitle("帮助 - " + title);

        return new HelpAdapter(this, data, recyclerView);
    }

    @Override
    public void setData(ArrayList<HelpEntity> results) {
        // The results passed in are ignored, and the list is reloaded from the server instead.
        loadData();
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {
        // Every load passes the same fixed arguments 1, 20 and null along with the type, so the
        // same request is repeated each time.
        new MapRepository().getHelpers(1, 20, null, type)
                .subscribe(new BaseSubscriber<HelpResult>() {
                    @Override
                    public void onResult(HelpResult data) {
                        // Clearing before adding replaces the list, so repeated loads do not
                        // duplicate entries.
                        HelpListActivity.this.data.clear();
                        HelpListActivity.this.data.addAll(data.list);
                        onLoadComplete();
                    }

                    @Override
                    public void hideLoading() {
                        // onLoadComplete is called from both callbacks, so the loading state ends
                        // from either path.
                        onLoadComplete();
                    }

                });
    }

}
