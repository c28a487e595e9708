/*
 * Current-coupon list that fetches coupons from LifeApiClient and replaces the list contents with
 * each result. historyMode, passed to listCoupons, selects current or past coupons, and
 * HistoryCouponActivity sets it before creation. setData and loadData both lead to the same single
 * request, and the underlined see-old link opens the history screen.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CouponEntity;
import com.galsavex.ishangban.data.result.CouponResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.CouponAdapter;

import java.util.ArrayList;

/**
 * 我的优惠券
 */
public class MyCouponActivity extends BaseRecyclerViewActivity<CouponEntity> {

    @BindView(R.id.explain_tv)
    TextView mExplainTv;

    @BindView(R.id.count_tv)
    TextView mCountTv;

    @BindView(R.id.seeOld_tv)
    TextView mSeeOldTv;

    /**
     * Protected so the history subclass can set it before onCreate; read on every loadData call.
     */
    protected boolean historyMode = false;

    LifeApiClient couponApi;

    public MyCouponActivity() {
        couponApi = new LifeApiClient();
    }

    /**
     * The Void parameter matches RxView.clicks so this can be subscribed by method reference.
     */
    void openHistory(Void v) {
        navigateTo(HistoryCouponActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_list;
    }

    @Override
    public BaseListAdapter<CouponEntity> createAdapter(ArrayList<CouponEntity> list, RecyclerView recyclerView) {
        return new CouponAdapter(this, list, recyclerView);
    }

    @Override
    public void setData(ArrayList<CouponEntity> datas) {
        // Ignores the supplied list and starts a network load; the result fills the inherited data
        // list instead.
        loadData();
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {
        // Always requests page 1 with a page size of 20; this class does no paging beyond that.
        couponApi.listCoupons(null, historyMode, 1, 20)
                .subscribe(new BaseSubscriber<CouponResult>() {
                    @Override
                    public void onResult(CouponResult result) {
                        // Clear then addAll makes each response replace the list rather than
                        // extend it.
                        data.clear();
                        data.addAll(result.list);
                        onLoadComplete();
                    }

                    @Override
                    public void hideLoading() {
                        // The refresh indicator is stopped through the subscriber's hideLoading
                        // hook, not in onResult.
                        hideRefreshing();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // OR-ing in UNDERLINE_TEXT_FLAG underlines the link while keeping the view's existing
        // paint flags.
        mSeeOldTv.setPaintFlags(mSeeOldTv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        com.jakewharton.rxbinding.view.RxView.clicks(mSeeOldTv).subscribe(this::openHistory);
    }
}
