/*
 * Lets the user pick a city, either from a server list of open cities or by tapping the located
 * city shown in mNameTv, and stores it in app preferences. The "entity" int extra chooses the
 * preference slot: 0 for the general city, 1 for the merchants city and 2 for the restaurant city.
 * onCreate reads that extra and then init places the location and wires both click paths; loadData
 * fills the list. Both click paths end in saveSelectedCity, which writes the preferences, returns
 * resultIntent as the result and goes back.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.AreaEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.RegionsAdapter;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CityChangeActivity extends BaseRecyclerViewActivity<AreaEntity> {

    @BindView(R.id.name_tv)
    TextView mNameTv;
    /**
     * Created on first use by getDataSource and then reused for every reload.
     */
    private LifeApiClient dataSource;
    private boolean locationFound = false;
    private int pickType;
    private Intent resultIntent;

    private LifeApiClient getDataSource() {
        if (dataSource == null) {
            dataSource = new LifeApiClient();
        }
        return dataSource;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Integer.MAX_VALUE is the default when the extra is absent, so a missing extra closes the
        // screen; finish() only schedules the close, so init() still runs below.
        pickType = getIntent().getIntExtra("entity", Integer.MAX_VALUE);
        if (pickType == Integer.MAX_VALUE) {
            finish();
        }
        init();
    }

    private void locate() {
        // Reads the location last cached on the data manager; null is treated as no fix, so the
        // label and a snackbar ask for a manual pick.
        AMapLocation aMapLocation = App.getInstance().getDataManager().mAMapLocation;
        if (aMapLocation == null) {
            mNameTv.setText("定位错误,请手动选择");
            showSnackbar("定位错误,请手动选择");
            showEmptyView();
        }else {
            // The result intent is built only here, so when there is no location resultIntent
            // stays null and setResult later returns no data.
            putLocationExtra(aMapLocation.getLongitude(), aMapLocation.getLatitude());
            mNameTv.setText(aMapLocation.getCity());
            locationFound = true;
        }
    }

    private void init() {
        locate();
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is checked against the current list size because a reload may have
                // cleared data after the row was drawn.
                if (data != null && data.size() > position) {
                    long cityId = data.get(position).getCityId();
                    String city = data.get(position).getCity();
                    saveSelectedCity(cityId, city);
                }
            }
        });
        // the located city can be picked here except when choosing the merchants city
        if (pickType != 1) {
            com.jakewharton.rxbinding.view.RxView.clicks(mNameTv).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (locationFound) {
                        // The located city has no id from the server list, so Long.MAX_VALUE is
                        // stored as its id.
                        saveSelectedCity(Long.MAX_VALUE, mNameTv.getText().toString());
                    }else {
                        showSnackbar("定位错误,请手动选择");
                    }
                }
            });
        }
    }

    private void putLocationExtra(double longitude, double latitude) {
        resultIntent = new Intent();
        // The order is fixed: index 0 holds longitude and index 1 latitude under "location_key".
        double[] doubles = new double[2];
        doubles[0] = longitude;
        doubles[1] = latitude;
        resultIntent.putExtra("location_key", doubles);
    }

    private void saveSelectedCity(long cityId, String city) {
        // A pickType other than 0, 1 or 2 writes no preference but still returns RESULT_OK and
        // goes back.
        if (pickType == 0) {
            App.getInstance().getPreferencesHelper().setCityId(cityId);
            App.getInstance().getPreferencesHelper().setCityName(city);
        }else if (pickType == 1) {
            App.getInstance().getPreferencesHelper().setMerchantsCity(cityId);
            App.getInstance().getPreferencesHelper().setMerchantsCityName(city);
        }else if (pickType == 2) {
            App.getInstance().getPreferencesHelper().setRestaurantCity(cityId);
            App.getInstance().getPreferencesHelper().setRestaurantCityName(city);
        }
        // The result is set before onBackPressed closes the screen, so the caller receives it.
        setResult(Activity.RESULT_OK, resultIntent);
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_change;
    }

    protected boolean isStickyEnabled() {
        return false;
    }

    @Override
    public BaseListAdapter<AreaEntity> createAdapter(ArrayList<AreaEntity> initialItems, RecyclerView mRecyclerView) {
        return new RegionsAdapter(this, initialItems, mRecyclerView);
    }

    @Override
    public void setData(ArrayList<AreaEntity> data) {
        // The passed list is ignored; the list is always refetched from the server instead.
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        // Called before the request is made, not when it completes; the subscriber's hideLoading
        // handles the end of loading.
        onLoadComplete();
        subscription = getDataSource().listOpenCities()
                .doOnNext(new rx.functions.Action1<List<AreaEntity>>() {
                    @Override
                    public void call(List<AreaEntity> areaEntities) {
                        // Clearing right before onResult appends makes a refresh replace the old
                        // cities instead of adding them a second time.
                        if (data != null) {
                            data.clear();
                        }
                    }
                })
                .subscribe(new BaseSubscriber<List<AreaEntity>>() {
                    @Override
                    public void onResult(List<AreaEntity> areaEntities) {
                        addItems(areaEntities);
                    }
                    public void addItems(List<AreaEntity> areaEntityList) {
                        data.addAll(areaEntityList);
                    }
                    @Override
                    public void hideLoading() {
                        CityChangeActivity.this.hideLoading();
                    }
                });
    }
}
