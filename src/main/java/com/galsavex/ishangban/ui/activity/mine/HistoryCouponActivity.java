/*
 * Reuses MyCouponActivity's loading and list logic for past coupons: it switches the parent into
 * history mode, renders entries with DisabledCouponAdapter and hides the controls that belong to
 * the current-coupon screen.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CouponEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.adapter.DisabledCouponAdapter;

import java.util.ArrayList;

/**
 * 历史优惠券列表
 */
public class HistoryCouponActivity extends MyCouponActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public BaseListAdapter<CouponEntity> createAdapter(ArrayList<CouponEntity> list, RecyclerView recyclerView) {
        return new DisabledCouponAdapter(this, list, recyclerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that any load triggered during parent setup already passes
        // true to listCoupons.
        historyMode = true;
        super.onCreate(savedInstanceState);
        // Both the link into history and the count row, reached as the count view's parent, are
        // hidden after the parent has bound them.
        mSeeOldTv.setVisibility(View.GONE);
        ((View) mCountTv.getParent()).setVisibility(View.GONE);
    }
}
