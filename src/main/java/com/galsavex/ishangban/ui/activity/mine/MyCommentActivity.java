/*
 * Comment list whose setData appends five default MyCommentEntity items and signals completion,
 * with MyCommentAdapter rendering them.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.data.entity.MyCommentEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.MyCommentAdapter;

import java.util.ArrayList;

public class MyCommentActivity extends BaseRecyclerViewActivity<MyCommentEntity> {

    @Override
    public BaseListAdapter<MyCommentEntity> createAdapter(ArrayList<MyCommentEntity> list, RecyclerView recyclerView) {
        return new MyCommentAdapter(this, list, recyclerView);
    }

    @Override
    public void setData(ArrayList<MyCommentEntity> datas) {
        // Each call adds five more entries to whatever the list already holds, since nothing
        // clears it first.
        datas.add(new MyCommentEntity());
        datas.add(new MyCommentEntity());
        datas.add(new MyCommentEntity());
        datas.add(new MyCommentEntity());
        datas.add(new MyCommentEntity());
        onLoadComplete();
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {
        // Only stops the refresh indicator; no data is requested here.
        hideRefreshing();
    }
}
