/*
 * Lets the user pick a park, storing the chosen park's id and name in preferences and finishing
 * with RESULT_OK. On create, clicks are wired, the list is built over the shared parks list, and
 * parks load for the saved restaurant city or, when none is saved, for the device's location. A
 * failed location opens the city picker, whose result reloads parks for the newly saved city. A
 * park can also arrive as a ParkSelection event on the bus after the search screen is opened.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.events.ParkSelection;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.activity.OpenUpParkActivity;
import com.galsavex.ishangban.ui.activity.ParkSearchActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.ui.adapter.ParkAdapter;
import com.galsavex.ishangban.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

public class RestaurantParkSelectActivity extends BaseToolbarActivity {
    @BindView(R.id.toolbar_title_tv)
    AppCompatTextView mToolbarTitleTv;
    @BindView(R.id.toolbar_subtitle_tv)
    AppCompatTextView mToolbarSubtitleTv;
    @BindView(R.id.title_layout)
    LinearLayout mTitleLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    /**
     * Reads parks directly, so changes to that list only appear after notifyDataSetChanged.
     */
    private ParkAdapter parkAdapter;
    private LocationHelper locationHelper;
    private LifeApiClient parkService;
    /**
     * Subscription to ParkSelection bus events, created on the first search and kept until
     * onDestroy.
     */
    private rx.Subscription subscription4;

    /**
     * Shared with the adapter; it is filled in place and never replaced, so the adapter keeps
     * seeing the same list.
     */
    private ArrayList<ParkEntity> parks = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_restaurant_park_select;
    }

    /**
     * The position indexes parks, the same list the adapter shows. The result is set before finish
     * so the caller receives RESULT_OK.
     */
    void selectPark(int position) {
        setResult(RESULT_OK);
        ParkEntity park = parks.get(position);
        App.getInstance().getPreferencesHelper().setRestaurantPark(park.getId());
        App.getInstance().getPreferencesHelper().setRestaurantParkName(park.getName());
        finish();
    }

    /**
     * Loads the parks of a city or near a location.
     */
    private void loadParks(Long cityId, Double longitude, Double latitude) {
        cancelRequests();

        // In every call here exactly one of cityId or the coordinate pair is non-null: a city load
        // passes nulls for the location, and a location load passes a null city.
        subscription = getParkService()
                .listParks(longitude, latitude, null, null, cityId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        showLoading();
                    }
                })
                .subscribe(new BaseSubscriber() {

                    // Replaces the list contents in place; a null result leaves the list empty.
                    void showParks(List<ParkEntity> result) {
                        if (parks != null) {
                            parks.clear();
                        }
                        if (result != null) {
                            parks.addAll(result);
                        }
                    }

                    @Override
                    public void onResult(Object result) {
                        showParks((List<ParkEntity>) result);
                    }

                    @Override
                    public void hideLoading() {
                        RestaurantParkSelectActivity.this.hideLoading();
                        if (parkAdapter != null) {
                            parkAdapter.notifyDataSetChanged();
                        }

                    }
                });
    }

    /**
     * The Void parameter fits the RxView click stream this is subscribed to.
     */
    void onCityClick(Void v) {
        openCityPicker();
    }

    final void openUpPark(Void aVoid) {
        navigateTo(OpenUpParkActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initProgressDialog, which uses them at once.
        ButterKnife.bind(this);
        initProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 123 is the request code passed to the city picker in openCityPicker; the chosen city is
        // read back from preferences, not from the result intent.
        if (requestCode == 123
                && resultCode == RESULT_OK) {
            mToolbarSubtitleTv.setText(App.getInstance().getPreferencesHelper().getRestaurantCityName());
            long cityId = App.getInstance().getPreferencesHelper().getRestaurantCity();
            // Long.MAX_VALUE marks that no restaurant city is saved; then nothing reloads.
            if (cityId != Long.MAX_VALUE) {
                loadParks(cityId, null, null);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.merchants, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_search:
                openParkSearch();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        if (subscription4 != null && !subscription4.isUnsubscribed()) {
            subscription4.unsubscribe();
            subscription4 = null;
        }

        if (locationHelper != null) {
            locationHelper.release();
            locationHelper = null;
        }

        super.onDestroy();
    }

    /**
     * Wires the confirm and subtitle clicks, builds the list over parks, then starts the first
     * load.
     */
    private void initProgressDialog() {
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv)
                .subscribe(this::openUpPark);
        com.jakewharton.rxbinding.view.RxView.clicks(mToolbarSubtitleTv)
                .subscribe(this::onCityClick);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.parkAdapter = new ParkAdapter(this, parks, mRecyclerView);
        // Item clicks pass the adapter position to selectPark.
        this.parkAdapter.setOnItemClickListener(this::selectPark);

        initParks();
    }

    private void initParks() {
        Long cityId = App.getInstance().getPreferencesHelper().getRestaurantCity();
        // Long.MAX_VALUE again means no saved restaurant city: a saved city loads its parks and
        // shows its name, otherwise a location is requested, with the loading indicator shown
        // until a location callback hides it.
        if (cityId != Long.MAX_VALUE) {
            loadParks(cityId, null, null);
            mToolbarSubtitleTv.setText(App.getInstance().getPreferencesHelper().getRestaurantCityName());
        } else {
            showLoading();
            getLocationHelper().startLocation();
        }
    }

    private LifeApiClient getParkService() {
        if (parkService == null) {
            parkService = new LifeApiClient();
        }
        return parkService;
    }

    private void openCityPicker() {
        // Request code 123 is the one onActivityResult checks.
        PickCityActivity.start(2, 123, this);
    }

    private void openParkSearch() {
        // Subscribes only once, so repeated searches don't register duplicate handlers.
        if (subscription4 == null) {
            subscription4 = RxBus.getInstance().observe(ParkSelection.class)
                    .subscribe(new rx.functions.Action1<ParkSelection>() {
                        @Override
                        public void call(ParkSelection event) {
                            // Accepts an event only if its position equals this activity's int
                            // extra "entity", which defaults to Integer.MAX_VALUE when absent; a
                            // match stores the park and finishes just as selectPark does.
                            if (event.position == getIntent().getIntExtra("entity", Integer.MAX_VALUE)) {
                                setResult(RESULT_OK);
                                ParkEntity park = event.park;
                                App.getInstance().getPreferencesHelper().setRestaurantPark(park.getId());
                                App.getInstance().getPreferencesHelper().setRestaurantParkName(park.getName());
                                finish();
                            }
                        }
                    });
        }

        // Uses the general city id from preferences, not the restaurant city, and request code
        // 456, which onActivityResult does not check; the choice comes back through the bus
        // instead.
        ParkSearchActivity.startForResult(App.getInstance().getPreferencesHelper().getCityId(), RestaurantParkSelectActivity.this,
                456);
    }

    private LocationHelper getLocationHelper() {
        if (locationHelper == null) {
            // Created once and reused; a location fix loads parks near its longitude and latitude
            // and shows its city as the subtitle.
            locationHelper = LocationHelper.getInstance(new rx.functions.Action1<AMapLocation>() {
                @Override
                public void call(AMapLocation result) {
                    AMapLocation location = result;
                    loadParks(null, location.getLongitude(), location.getLatitude());
                    mToolbarSubtitleTv.setText(location.getCity());
                    hideLoading();
                }
            }).setOnFailure(new rx.functions.Action0() {
                @Override
                public void call() {
                    showSnackbar("定位错误");
                    openCityPicker();
                    hideLoading();
                }
            });
        }
        return locationHelper;
    }
}
