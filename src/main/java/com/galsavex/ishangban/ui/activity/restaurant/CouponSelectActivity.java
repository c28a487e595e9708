/*
 * Lists coupons usable for a price and returns the user's choice through RxBus before closing.
 * createAdapter reads the price from the intent and wires item clicks, and setData triggers
 * loadData. loadData requests the first page of up to 20 coupons and replaces the shown data with
 * the result. Picking a coupon, or the enter label for none, posts a CouponBox and goes back.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CouponEntity;
import com.galsavex.ishangban.data.result.CouponResult;
import com.galsavex.ishangban.events.CouponBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.CouponAdapter;

import java.util.ArrayList;

public class CouponSelectActivity extends BaseRecyclerViewActivity<CouponEntity> {

    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    /**
     * Null when the caller passed no "main_price"; it is set in createAdapter, so loadData must
     * run after createAdapter.
     */
    private Integer mainPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::selectNoCoupon);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_select;
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {
        // Asks for page 1 with a page size of 20, passing false for the flag; later pages are
        // never requested here.
        new LifeApiClient()
                .listCoupons(mainPrice, false, 1, 20)
                .subscribe(new BaseSubscriber() {

                    @Override
                    public void hideLoading() {
                        hideRefreshing();
                    }

                    public void onCouponsLoaded(CouponResult couponResult) {
                        // Clears the old items first, so a reload replaces the list rather than
                        // adding to it.
                        data.clear();
                        data.addAll(couponResult.list);
                        onLoadComplete();
                    }

                    @Override
                    public void onResult(Object o) {
                        onCouponsLoaded((CouponResult) o);
                    }
                });
    }

    @Override
    public BaseListAdapter<CouponEntity> createAdapter(ArrayList<CouponEntity> list, RecyclerView recyclerView) {
        // For example, an extra of 1500 gives 1500, while a missing extra gives -1, which is then
        // turned into null.
        mainPrice = getIntent().getIntExtra("main_price", -1);
        // -1 means no price was passed
        if (mainPrice == -1) {
            mainPrice = null;
        }
        CouponAdapter couponAdapter = new CouponAdapter(this, list, recyclerView);
        couponAdapter.setOnItemClickListener(this::selectCoupon);
        return couponAdapter;
    }

    @Override
    public void setData(ArrayList<CouponEntity> list) {
        loadData();
    }

    void selectCoupon(int position) {
        // The chosen coupon is boxed and posted before the screen closes.
        RxBus.getInstance().post(new CouponBox(data.get(position)));
        onBackPressed();
    }

    void selectNoCoupon(Void aVoid) {
        // A CouponBox holding null tells listeners that no coupon was chosen.
        RxBus.getInstance().post(new CouponBox(null));
        onBackPressed();
    }
}
