/*
 * Map screen that searches for points of interest around a center point and draws them. `start`
 * passes coordinates and a title, and `onCreate` sets the center, prepares the map, then runs a
 * keyword search limited to 1500 m around the center. Selecting a tab reruns the search with the
 * tab's text as keyword. `onPoiSearched` accepts only results for the latest query, clears the map
 * and redraws numbered markers through MarkerManager, then the center marker and the search
 * circle. When nothing is found it shows suggested cities or a snackbar, and the MapView receives
 * the activity's lifecycle calls.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.orhanobut.logger.Logger;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ZsCircumActivity extends BaseActivity implements AMap.InfoWindowAdapter, PoiSearch.OnPoiSearchListener {
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    private AMap aMap;
    private Marker centerMarker;
    /**
     * A new manager replaces this one after every search that returns items.
     */
    private MarkerManager markerManager;
    private PoiResult poiResult;
    /**
     * Kept so that `onPoiSearched` can ignore results whose query does not equal the latest one,
     * for example after a quick tab switch.
     */
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    private List<PoiItem> poiItems;
    /**
     * Reset to 0 on each search, so only the first page of up to 20 items is ever requested.
     */
    private int pageNum = 0;
    /**
     * This is overwritten in `onCreate` from the intent extras (0 if missing), and then in
     * `initMap` by the app's stored location when one exists. The stored location therefore wins
     * over the passed coordinates.
     */
    private LatLonPoint centerPoint = new LatLonPoint(30.184034, 120.194645);
    /**
     * The initial search keyword, replaced by the selected tab's text.
     */
    private String keyword = "交通";
    private String cityName = "杭州市";
    /**
     * Ten numbered icons, used for result positions 0 to 9.
     */
    private int[] markerIcons = {R.drawable.poi_marker_1,
            R.drawable.poi_marker_2, R.drawable.poi_marker_3,
            R.drawable.poi_marker_4, R.drawable.poi_marker_5,
            R.drawable.poi_marker_6, R.drawable.poi_marker_7,
            R.drawable.poi_marker_8, R.drawable.poi_marker_9,
            R.drawable.poi_marker_10};


    /**
     * These three extras are read back in `onCreate`.
     */
    public static void start(Context context, double lat, double lon, String title) {
        final Intent intent = new Intent(context, ZsCircumActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Joins every suggested city's name, city code and adcode into a single snackbar message, one
     * line per city.
     */
    private void showSuggestedCities(List<SuggestionCity> cities) {
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        showSnackbar(infomation);
    }


    private void initMap() {
        // Map setup and the first center marker happen once, but the camera recenters on every
        // call.
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setInfoWindowAdapter(this);

            AMapLocation aMapLocation = App.getInstance().getDataManager().mAMapLocation;
            if (aMapLocation != null) {
                centerPoint.setLatitude(aMapLocation.getLatitude());
                centerPoint.setLongitude(aMapLocation.getLongitude());
            }

            centerMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.drawable.point4)))
                    .position(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude())));

        }
        // Centers on the current point at zoom level 14, until a successful search refits the
        // camera.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude()), 14));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zs_circum;
    }

    /**
     * Both adapter methods return null, so no custom info view is supplied.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    /**
     * Each call builds a fresh query and search from page 0 and replaces `poiQuery`, which makes
     * earlier pending results fail the equality check in `onPoiSearched`.
     */
    protected void initProgressDialog() {
        pageNum = 0;
        poiQuery = new PoiSearch.Query(keyword, "", cityName);
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(20);
        // 设置查第一页
        poiQuery.setPageNum(pageNum);

        if (centerPoint != null) {
            poiSearch = new PoiSearch(this, poiQuery);
            poiSearch.setOnPoiSearchListener(this);
            // The radius of 1500 m matches the circle drawn around the center after a successful
            // search.
            poiSearch.setBound(new PoiSearch.SearchBound(centerPoint, 1500, true));
            poiSearch.searchPOIAsyn();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        centerPoint.setLatitude(getIntent().getDoubleExtra("lat", 0));
        centerPoint.setLongitude(getIntent().getDoubleExtra("lon", 0));
        setTitle(getIntent().getStringExtra("title"));

        // The MapView must get `onCreate` before `initMap` reads the map from it.
        mMapView.onCreate(savedInstanceState);
        initMap();

        initProgressDialog();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Prefixing with "" turns the tab's CharSequence text into a String.
                keyword = "" + tab.getText();
                initProgressDialog();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rcode) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        // Results with any other code are dropped silently.
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字相关的建议城市
                    if (poiItems != null && poiItems.size() > 0) {
                        // The old markers are removed and then the whole map is cleared. Clearing
                        // also erases the center marker from `initMap` and the previous circle,
                        // which is why both are redrawn below.
                        if (markerManager != null) {
                            markerManager.removeMarkers();
                        }
                        aMap.clear();
                        markerManager = new MarkerManager(aMap, poiItems);
                        markerManager.addMarkers();
                        // This replaces the zoom-14 view from `initMap` with one that fits every
                        // result.
                        markerManager.moveCameraToFit();

                        for (PoiItem item : poiItems) {
                            Logger.i(item.getSnippet() + "\n" + item.getTitle());
                        }
                        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory
                                        .fromBitmap(BitmapFactory.decodeResource(getResources(),
                                                R.drawable.point4)))
                                .position(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude())));

                        aMap.addCircle(new CircleOptions()
                                .center(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude()))
                                .radius(1500).strokeColor(Color.BLUE)
                                .fillColor(Color.argb(50, 1, 1, 1))
                                .strokeWidth(2));
                    } else if (suggestionCities != null && suggestionCities.size() > 0) {
                        showSuggestedCities(suggestionCities);
                    } else {
                        showSnackbar("no result");
                    }
                }
            } else {
                // Reached when the result or its query is null. A result for an older query shows
                // nothing at all.
                showSnackbar("no result");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);

    }

    /**
     * Owns the markers for one list of results, so a later search can remove exactly those
     * markers.
     */
    private class MarkerManager {
        private ArrayList<Marker> markers = new ArrayList<Marker>();
        private List<PoiItem> poiItems;
        private AMap aMap;

        public MarkerManager(AMap aMap, List<PoiItem> poiItems) {
            this.aMap = aMap;
            this.poiItems = poiItems;
        }

        /**
         * Builds the smallest bounds covering every item, which needs a non-empty list;
         * `moveCameraToFit` checks this before calling.
         */
        private LatLngBounds computeBounds() {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < poiItems.size(); i++) {
                builder.include(new LatLng(poiItems.get(i).getLatLonPoint()
                        .getLatitude(), poiItems.get(i).getLatLonPoint()
                        .getLongitude()));
            }
            return builder.build();
        }


        private MarkerOptions createMarkerOptions(int i) {
            return new MarkerOptions()
                    .position(
                            new LatLng(poiItems.get(i).getLatLonPoint()
                                    .getLatitude(), poiItems.get(i)
                                    .getLatLonPoint().getLongitude()))
                    .title(getTitle(i)).snippet(getSnippet(i))
                    .icon(getBitmapDescriptor(i));
        }

        protected String getTitle(int i) {
            return poiItems.get(i).getTitle();
        }

        /**
         * Each marker carries its PoiItem via `setObject` and is kept in `markers` for
         * `removeMarkers`.
         */
        public void addMarkers() {
            for (int i = 0; i < poiItems.size(); i++) {
                Marker marker = aMap.addMarker(createMarkerOptions(i));
                marker.setObject(poiItems.get(i));
                markers.add(marker);
            }
        }

        protected String getSnippet(int i) {
            return poiItems.get(i).getSnippet();
        }

        public void removeMarkers() {
            for (Marker marker : markers) {
                marker.remove();
            }
        }

        /**
         * Position i below 10 uses `markerIcons[i]`, for example i = 3 gives `poi_marker_4`.
         * Positions 10 to 19 of a 20-item page all share one icon.
         */
        protected BitmapDescriptor getBitmapDescriptor(int i) {
            if (i < 10) {
                return BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(), markerIcons[i]));
            } else {
                return BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(getResources(),
                                R.drawable.marker_other_highlight));
            }
        }

        /**
         * Moves the camera to the results' bounds with 100 px padding, and does nothing for a null
         * or empty list or a null map.
         */
        public void moveCameraToFit() {
            if (poiItems != null && poiItems.size() > 0 && aMap != null) {
                LatLngBounds bounds = computeBounds();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            }
        }


    }
}
