/*
 * Lets the user choose a park, which is posted as a ParkSelection on RxBus before the screen
 * finishes. Creation binds views and then wires clicks, the list and its adapter, and starts the
 * first load. Parks are loaded by the city id kept in preferences, or, when none is kept
 * (Long.MAX_VALUE), by a cached or freshly requested location, falling back to a city picker
 * (request 123). Every load refills the one parks list that the adapter shows. An OK result from
 * the search screen (request 456) also finishes this screen.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.events.ParkSelection;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.ParkAdapter;
import com.galsavex.ishangban.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;

public class HomeParkSelectActivity extends BaseToolbarActivity {

    @BindView(R.id.title_layout) LinearLayout mTitleLayout;
    @BindView(R.id.toolbar_title_tv) AppCompatTextView mToolbarTitleTv;
    @BindView(R.id.toolbar_subtitle_tv) AppCompatTextView mToolbarSubtitleTv;
    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.enter_tv) TextView mEnterTv;
    private ArrayList<ParkEntity> parks = new ArrayList<>();
    private ParkAdapter parkAdapter;
    private LocationHelper locationSubscription;
    private LifeApiClient parkDataSource;

    /**
     * position is the adapter row index into parks; when the intent has no "entity" extra,
     * listeners receive Integer.MAX_VALUE.
     */
    void selectPark(int position) {
        ParkEntity entry = parks.get(position);
        RxBus.getInstance()
            .post(new ParkSelection(entry, getIntent().getIntExtra("entity", Integer.MAX_VALUE)));
        finish();
    }

    /**
     * Negative button of the location dialog: the user picks a city instead, and the picker's
     * result comes back in onActivityResult with code 123.
     */
    void onLoginCancel(DialogInterface dialog, int which) {
        showSnackbar("定位错误");
        openCityPicker();
        hideLoading();
    }

    /**
     * Loads by coordinates with no city id, and the subtitle shows "附近" instead of a city name.
     */
    void onLocationReceived(AMapLocation location) {
        loadParks(null, location.getLongitude(), location.getLatitude());
        mToolbarSubtitleTv.setText("附近");
        hideLoading();
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_home_park_select;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // From the city picker, a stored city id wins; otherwise the "location_key" array is read
        // as longitude at index 0 and latitude at index 1, the argument order of loadParks, and
        // with neither the list stays as it was.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            mToolbarSubtitleTv.setText(App.getInstance().getPreferencesHelper().getCityName());
            if (App.getInstance().getPreferencesHelper().getCityId() != Long.MAX_VALUE) {
                loadParks(App.getInstance().getPreferencesHelper().getCityId(), null, null);
            } else if (data.getDoubleArrayExtra("location_key") != null) {
                double[] locations = data.getDoubleArrayExtra("location_key");
                loadParks(null, locations[0], locations[1]);
            }
        } else if (requestCode == 456 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initProgressDialog, which subscribes to them and builds the
        // list.
        ButterKnife.bind(this);
        initProgressDialog();
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.merchants, menu);
        return true;
    }

    /**
     * Releasing the location request stops its callbacks from reaching a destroyed activity.
     */
    @Override protected void onDestroy() {
        if (locationSubscription != null) {
            locationSubscription.release();
            locationSubscription = null;
        }
        super.onDestroy();
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            // The search screen gets the stored city id, which is Long.MAX_VALUE when none is
            // kept, and reports back with code 456.
            ParkSearchActivity.startForResult(App.getInstance().getPreferencesHelper().getCityId(), this,
                456);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    void onCityPickClick(Void aVoid) {
        openCityPicker();
    }

    /**
     * The helper is kept in locationSubscription so onDestroy can release it; the outcome arrives
     * in onLocationReceived or onLocationFailed.
     */
    final void onLoginConfirm(DialogInterface dialog, int which) {
        locationSubscription = App.getInstance().requestLocation(this::onLocationReceived,
            this::onLocationFailed);
    }

    final void onOpenUpParkClick(Void aVoid) {
        navigateTo(OpenUpParkActivity.class);
    }

    /**
     * Wires the enter text to the open-up screen and the subtitle to the city picker, then sets up
     * the list and starts loading. The adapter is given the same parks list that loadParks clears
     * and refills, so notifying it is enough to redraw.
     */
    private void initProgressDialog() {
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv)
            .subscribe(this::onOpenUpParkClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mToolbarSubtitleTv)
            .subscribe(this::onCityPickClick);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        parkAdapter = new ParkAdapter(this, parks, mRecyclerView);
        parkAdapter.setOnItemClickListener(this::selectPark);
        loadCurrentCity();
    }

    private void loadCurrentCity() {
        Long cityId = App.getInstance().getPreferencesHelper().getCityId();
        // Long.MAX_VALUE means no city is stored; the boxed Long is unboxed here, so this compares
        // by value.
        if (cityId == Long.MAX_VALUE) {
            // 定位用户所在地
            showLoading();
            locateOrPickCity();
        } else {
            loadParks(cityId, null, null);
            mToolbarSubtitleTv.setText(App.getInstance().getPreferencesHelper().getCityName());
        }
    }

    /**
     * Takes either a city id or a coordinate pair, with the other passed as null. Earlier requests
     * are cancelled first so a slow older response cannot replace newer results. Loading is shown
     * on subscribe and hidden through the subscriber's hideLoading hook.
     */
    private void loadParks(Long cityId, Double longitude, Double latitude) {
        cancelRequests();
        subscription = getParkDataSource().listParks(longitude, latitude, null, null, cityId)
            .doOnSubscribe(new Action0() {
                @Override public void call() {
                    showLoading();
                }
            })
            .subscribe(new BaseSubscriber<List<ParkEntity>>() {
                @Override public void onResult(List<ParkEntity> parks) {
                    // Clearing first means a null result leaves an empty list rather than the
                    // previous parks.
                    HomeParkSelectActivity.this.parks.clear();
                    if (parks != null) {
                        HomeParkSelectActivity.this.parks.addAll(parks);
                    }
                    parkAdapter.notifyDataSetChanged();
                }

                @Override public void hideLoading() {
                    HomeParkSelectActivity.this.hideLoading();
                }
            });
    }

    /**
     * Created lazily on the first load and reused for every later one.
     */
    private LifeApiClient getParkDataSource() {
        if (parkDataSource == null) {
            parkDataSource = new LifeApiClient();
        }
        return parkDataSource;
    }

    private void openCityPicker() {
        // 123 is the request code that onActivityResult matches for the picker's result.
        PickCityActivity.start(0, 123, this);
    }

    private void locateOrPickCity() {
        // A location already cached in the data manager is used without asking the user.
        AMapLocation aMapLocation = App.getInstance().getDataManager().mAMapLocation;
        if (aMapLocation != null) {
            loadParks(null, aMapLocation.getLongitude(), aMapLocation.getLatitude());
            mToolbarSubtitleTv.setText("附近");
            hideLoading();
        } else {
            // The dialog cannot be cancelled, so the user must either allow locating or choose a
            // city by hand.
            new AlertDialog.Builder(activity).setMessage(R.string.request_for_location)
                .setCancelable(false)
                .setPositiveButton("好的", this::onLoginConfirm)
                .setNegativeButton("不，我手动选择", this::onLoginCancel)
                .create()
                .show();
        }
    }

    /**
     * Same fallback as declining the dialog: an error snackbar, then the city picker.
     */
    final void onLocationFailed() {
        showSnackbar("定位错误");
        // 定位失败则走原始流程
        openCityPicker();
        hideLoading();
    }
}
