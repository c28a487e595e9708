/*
 * Member points list built on BaseToolbarRecyclerViewActivity: createAdapter wraps the list in
 * MemberPointAdapter and setData fills it locally instead of fetching, while loadData and
 * onRefresh2 do nothing.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MemberPointEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseToolbarRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.MemberPointAdapter;

import java.util.ArrayList;

/**
 * 会员积分
 */
public class MemberPointActivity extends BaseToolbarRecyclerViewActivity<MemberPointEntity> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_point;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Blanks the title after the base setup has run.
        setTitle("");
    }

    @Override
    public BaseListAdapter<MemberPointEntity> createAdapter(ArrayList<MemberPointEntity> list, RecyclerView recyclerView) {
        return new MemberPointAdapter(this, list, recyclerView);
    }

    @Override
    public void setData(ArrayList<MemberPointEntity> data) {
        // Appends 32 default MemberPointEntity objects to the supplied list, then calls
        // onLoadComplete so the list shows them; a refresh adds nothing because onRefresh2 is
        // empty.
        for (int i = 0; i < 32; i++) {
            data.add(new MemberPointEntity());
        }
        onLoadComplete();
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {

    }
}
