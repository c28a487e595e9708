/*
 * Shows one rentable house unit of the current park and lets the user go on to book a viewing of
 * it. start passes the house id as an intent extra, and onCreate reads it, wires the enter button
 * to open the booking screen with the same id, and fetches the house through a lazily created park
 * API client. The response fills the text views, maps the house type letter to a label and feeds
 * the comma-separated image list into a cached pager adapter. A single inherited subscription is
 * replaced on each fetch.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.FuncParkEntity;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;
import com.galsavex.ishangban.ui.widget.ImageViewPager;
import com.galsavex.ishangban.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class FuncParkDetailActivity extends BaseToolbarActivity {


    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.area_tv)
    TextView mAreaTv;
    @BindView(R.id.floor_tv)
    TextView mFloorTv;
    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.galleryful_tv)
    TextView mGalleryfulTv;
    @BindView(R.id.text_unitnum)
    TextView mUnitnum;
    @BindView(R.id.text_layernum)
    TextView mLayerNum;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.ad_viewPager)
    ImageViewPager mImageViewPager;
    @BindView(R.id.toolbar_title_tv)
    TextView mTitle;
    @BindView(R.id.text_acreage)
    TextView mTextAcreage;


    private ParkApiClient parkApi;

    /**
     * Integer.MAX_VALUE means no id was received, and it is also the default used when reading the
     * extra, so a launch without houses_id can be recognised.
     */
    private int houseId = Integer.MAX_VALUE;
    private ImagePagerAdapter<AdEntity> adapter;

    /**
     * Builds the adapter only on the first call, and later calls return the cached adapter
     * whatever images are passed. For an array of two image strings, two AdEntity items are
     * created, one pager page each.
     */
    private ImagePagerAdapter<AdEntity> buildAdapter(String[] images) {
        if (adapter == null) {
            List<AdEntity> list = new ArrayList<>();
            for (String image:images
                 ) {
                AdEntity adEntity = new AdEntity();
                adEntity.setImage(image);
                list.add(adEntity);
            }
            adapter = new ImagePagerAdapter<>(this, list);
        }
        return adapter;
    }

    /**
     * The extra key must match the one read in onCreate, so start(42, ctx) makes the opened screen
     * fetch house 42.
     */
    public static void start(int houseId, Context context) {
        Intent intent = new Intent(context, FuncParkDetailActivity.class);
        intent.putExtra("houses_id", houseId);
        context.startActivity(intent);
    }

    /**
     * Receives each click emitted for the enter button and forwards the current house id, so the
     * booking screen refers to the same house as this one.
     */
    void onOrderClick(Void aVoid) {
        FuncParkOrderActivity.start(houseId, this);
    }


    /**
     * Cancels any fetch still running before starting a new one, so two responses cannot both
     * write into the views. The park id comes from stored preferences as a number and is sent as
     * text alongside the numeric house id.
     */
    private void initProgressDialog() {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        showLoading();
        subscription = getParkApi().getHouse(String.valueOf(App.getInstance().getPreferencesHelper().getParkId()),houseId)
                .subscribe(new BaseSubscriber<FuncParkEntity>() {
                    @Override
                    public void showError(int code, String message) {
                        super.showError(code, message);
                        hideLoading();
                        DialogUtils.showMessage(activity, "获取详情失败");
                    }

                    @Override
                    public void onResult(FuncParkEntity response) {
                            mAreaTv.setText(response.getHouseNum());
                            mFloorTv.setText(response.getParkBuildName());
                        mUnitnum.setText(response.getUnitNum());
                            mLayerNum.setText(String.valueOf(response.getLayerNum()));
                            // The acreage is shown with a square-metre unit appended, so an
                            // acreage of 120 is displayed as "120平米".
                            mTextAcreage.setText(response.getAcreage()+ "平米");
                            mGalleryfulTv.setText(response.getDirection());
                            mTitle.setText(response.getParkBuildName());
                            switch (response.getHouseType()) {
                                case "A":
                                    mLocationTv.setText("住宅");
                                    break;
                                case "B":
                                    mLocationTv.setText("公寓");
                                    break;
                                case "C":
                                    mLocationTv.setText("办公");
                                    break;
                                case "D":
                                    mLocationTv.setText("厂房");
                                    break;
                                case "E":
                                    mLocationTv.setText("仓库");
                                    break;
                                case "F":
                                    mLocationTv.setText("商铺");
                                    break;
                                case "G":
                                    mLocationTv.setText("酒店");
                                    break;
                                case "H":
                                    mLocationTv.setText("会议室");
                                    break;
                                case "I":
                                    mLocationTv.setText("其它");
                                    break;
                                default:
                                    mLocationTv.setText("其它");
                            }
                        // Images arrive as one comma-separated string, and an empty or null value
                        // leaves the pager without an adapter.
                        if (!TextUtils.isEmpty(response.getImages())) {
                            if (response.getImages().split(",").length >=0) {
                                buildAdapter(response.getImages().split(","));
                                mImageViewPager.setAdapter(adapter);
                            }
                        }
                    }

                    @Override
                    public void hideLoading() {
                        FuncParkDetailActivity.this.hideLoading();
                    }
                });
    }

    private ParkApiClient getParkApi() {
        if (parkApi == null) {
            parkApi = new ParkApiClient();
        }
        return parkApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_park_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must already be bound when super.onCreate returns, since mEnterTv and the
        // other fields are used right after it.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::onOrderClick);

        mTitle.setText("加载中...");
        mCollapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);

        // A missing extra leaves the sentinel value in houseId, and the screen is then finished.
        houseId = getIntent().getIntExtra("houses_id", Integer.MAX_VALUE);
        if (houseId == Integer.MAX_VALUE) {
            finish();
        }

        initProgressDialog();
    }

    @Override
    protected void onDestroy() {
        // Drops the lazily created client, so a later getParkApi call would build a fresh one.
        if (parkApi != null) {
            parkApi = null;
        }
        super.onDestroy();
    }
}
