/*
 * Keeps CouponAdapter's constructor and behavior for the same context, data list and RecyclerView,
 * overriding only getItemLayoutId to return the disabled-coupon item layout.
 */
package com.galsavex.ishangban.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.CouponEntity;

import java.util.List;

public class DisabledCouponAdapter extends CouponAdapter {
    public DisabledCouponAdapter(Context context, List<CouponEntity> datas, RecyclerView recyclerView) {
        super(context, datas, recyclerView);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_coupon_disable;
    }
}
