/*
 * Lets the user pick a canteen for ordering. It gets a park id from preferences, or from a
 * location fix when none is stored, then fetches that park's canteens into the list; a tap saves
 * the chosen canteen id and finishes with RESULT_OK. Stored park ids use Long.MAX_VALUE to mean
 * unset. Each load calls cancelRequests before replacing subscription. A manual park choice is
 * made in RestaurantParkSelectActivity, started with request code 111, and read back from
 * preferences in onActivityResult.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CanteenEntity;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.CanteenAdapter;
import com.galsavex.ishangban.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择订餐点
 *
 */
public class RestaurantSelectActivity extends BaseRecyclerViewActivity<CanteenEntity> {

    @BindView(R.id.search_layout)
    LinearLayout mSearchLayout;
    /**
     * Shows the name of the park whose canteens are listed.
     */
    @BindView(R.id.currentArea_tv)
    TextView mCurrentAreaTv;

    /**
     * Set only by startLocation; released and cleared in onDestroy.
     */
    private LocationHelper locationClient;
    /**
     * Created lazily by getPresenter.
     */
    private LifeApiClient presenter;

    /**
     * Positions at or beyond the list size are ignored; otherwise the canteen's id is saved and
     * the caller gets RESULT_OK.
     */
    final void selectCanteen(int position) {
        if (data != null && data.size() > position) {
            App.getInstance().getPreferencesHelper().setCanteenId(data.get(position).getId());
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Shows the refresh indicator and clears the list when the request is subscribed, appends each
     * delivered list, and hands completion to onLoadComplete.
     */
    private void loadCanteens(long parkId) {
        // Runs before subscription is overwritten, so the earlier request's handle is still
        // reachable here.
        cancelRequests();
        subscription = getPresenter().listCanteens(parkId)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        showRefreshing();
                        if (data != null) {
                            data.clear();
                        }
                    }
                }).subscribe(new BaseSubscriber<List<CanteenEntity>>() {

                    @Override
                    public void onResult(List<CanteenEntity> entity) {
                        data.addAll(entity);
                    }

                    @Override
                    public void hideLoading() {
                        RestaurantSelectActivity.this.onLoadComplete();
                    }
                });
    }

    /**
     * Turns a location fix into a park lookup by longitude and latitude, with no canteen filter.
     */
    final void locateParks(AMapLocation entity) {
        loadParks(null, entity.getLongitude(), entity.getLatitude());
    }

    /**
     * Looks up parks near the coordinates and adopts the first one returned: its name is shown,
     * its id and name are saved as the restaurant park, and its canteens are loaded. A null or
     * empty result only hides the loading indicator.
     */
    private void loadParks(Long canteenId, Double longitude, Double latitude) {
        cancelRequests();
        subscription = getPresenter().listParks(longitude, latitude, null,
                null, canteenId).subscribe(new BaseSubscriber<List<ParkEntity>>() {

            @Override
            public void onResult(List<ParkEntity> entity) {
                // Loading is hidden before the canteen load starts its own refresh indicator.
                RestaurantSelectActivity.this.hideLoading();
                if (entity != null && !entity.isEmpty()) {
                    // With three parks returned, entry 0 is saved and the other two are ignored.
                    ParkEntity selected = entity.get(0);
                    mCurrentAreaTv.setText(selected.getName());
                    App.getInstance().getPreferencesHelper().setRestaurantPark(selected.getId());
                    App.getInstance().getPreferencesHelper().setRestaurantParkName(selected.getName());
                    loadCanteens(selected.getId());
                }

            }

            @Override
            public void hideLoading() {
                RestaurantSelectActivity.this.hideLoading();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_restaurant;
    }

    @Override
    public BaseListAdapter<CanteenEntity> createAdapter(ArrayList<CanteenEntity> data, RecyclerView recyclerView) {
        CanteenAdapter adapter = new CanteenAdapter(this, data, recyclerView);
        adapter.setOnItemClickListener(SelectIndexListener.create(this));
        return adapter;
    }

    @Override
    public void setData(ArrayList<CanteenEntity> data) {
        loadData();
    }

    @Override
    public void onRefresh2() {

    }

    @Override
    public void loadData() {
            if(App.getInstance().getPreferencesHelper().getRestaurantPark()!=Long.MAX_VALUE){
                loadCanteens(App.getInstance().getPreferencesHelper().getRestaurantPark());
            }
            else {
                 hideRefreshing();
            }
    }

    protected boolean initProgressDialog() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 111 must match the request code used in openParkSelect.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            long id = App.getInstance().getPreferencesHelper().getRestaurantPark();
            String name = App.getInstance().getPreferencesHelper().getRestaurantParkName();
            if (id != Long.MAX_VALUE) {
                loadCanteens(id);
                mCurrentAreaTv.setText(name);
            }
        }
    }

    /**
     * Picks the starting park. With neither a restaurant park nor a general park stored, it shows
     * loading and waits for a location fix. Otherwise a missing restaurant park is copied from the
     * general park; e.g. restaurant park Long.MAX_VALUE and park id 5 make 5 the restaurant park
     * before its canteens load.
     */
    private void initRestaurantPark() {
        long id = App.getInstance().getPreferencesHelper().getRestaurantPark();
        if (id == Long.MAX_VALUE && App.getInstance().getPreferencesHelper().getParkId() == Long.MAX_VALUE) {
            showLoading(false);
            startLocation();
        } else {
            if (id == Long.MAX_VALUE) {
                App.getInstance().getPreferencesHelper().setRestaurantPark(App.getInstance().getPreferencesHelper().getParkId());
                App.getInstance().getPreferencesHelper().setRestaurantParkName(App.getInstance().getPreferencesHelper().getParkName());
            }
            mCurrentAreaTv.setText(App.getInstance().getPreferencesHelper().getRestaurantParkName());
            long parkId = App.getInstance().getPreferencesHelper().getRestaurantPark();
            loadCanteens(parkId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRestaurantPark();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.restaurant_select, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy and nulled so this guard skips it afterwards.
        if (locationClient != null) {
            locationClient.release();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_hand_select:
                openParkSelect();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    private void openParkSelect() {
        Intent i = new Intent(this, RestaurantParkSelectActivity.class);
        // The extra under "entity" and the request code both carry 111, which onActivityResult
        // checks.
        i.putExtra("entity", 111);
        startActivityForResult(i, 111);
    }

    /**
     * Creates the API client on first use and reuses it for later park and canteen requests.
     */
    private LifeApiClient getPresenter() {
        if (presenter == null) {
            presenter = new LifeApiClient();
        }
        return presenter;
    }

    private void startLocation() {
        // The returned helper is kept so onDestroy can release it.
        locationClient = App.getInstance().requestLocation(
                SelectLocationAction.create(this),
                SelectRetryAction.create(this)
        );
    }

    /**
     * Ends the loading indicator, shows a snackbar message and falls back to manual park
     * selection.
     */
    final void onLocateFailed() {
        hideLoading();
        showSnackbar("获取定位失败,请手动选择园区");
        openParkSelect();
    }


}
