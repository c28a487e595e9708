/*
 * Lets the user pick a place near their position. It centres a map on a cached or freshly
 * requested location, runs a keyword POI search limited to 5000 metres around that point, draws
 * markers and a radius circle for the results and lists them. Tapping a row posts the chosen
 * PoiItem on RxBus and closes the screen. onCreate locates first and then searches a fixed
 * keyword, and each text change in the toolbar SearchView starts a new search. The shared location
 * object is updated in place, so a search sent before a fix arrives uses the initial point.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;

import butterknife.BindView;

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
import com.jakewharton.rxbinding.support.v7.widget.RxSearchView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.events.PoiBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.adapter.LocationAdapter;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;
import com.galsavex.ishangban.util.LocationHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own search listener, so every PoiSearch built in searchPois reports back to
 * onPoiSearched.
 */
public class PoiAroundSearchActivity extends BaseActivity implements AMap.InfoWindowAdapter,
        PoiSearch.OnPoiSearchListener {

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.recyclerView)
    LoadMoreRecyclerView mRecyclerView;
    /**
     * Assigned only in onCreateOptionsMenu, so it is null until the menu is created.
     */
    SearchView searchView;

    private AMap aMap;
    private PoiResult poiResult; // poi返回的结果
    private int currentPage = 0;// 当前页面，从0开始计数
    private PoiSearch.Query query;// Poi查询条件类
    /**
     * Created once, together with the first map lookup in moveMapToLocation, and removed again by
     * any later aMap.clear.
     */
    private Marker locationMarker;
    private PoiSearch poiSearch;
    private List<PoiItem> poiItems;// poi数据

    /**
     * Holds the markers of the latest accepted result, and each new result replaces it.
     */
    private PoiMarkerManager markerManager;

    /**
     * Set only when no cached location exists, and released in onDestroy.
     */
    private LocationHelper locationRequest;
    /**
     * Starting point used until a fix arrives. locate and updateLocation change its coordinates in
     * place rather than replacing the object.
     */
    private LatLonPoint location = new LatLonPoint(30.184034, 120.194645);
    private String keyword = "";
    private String city = "杭州市";
    /**
     * This same list instance is handed to LocationAdapter, so clearing it, refilling it and
     * notifying the adapter redraws the rows, and selectItem indexes into it.
     */
    private ArrayList<PoiItem> poiList = new ArrayList<>();
    private LocationAdapter locationAdapter;
    /**
     * Ten numbered icons for result indexes 0 to 9. createIcon switches to a single fallback icon
     * from index 10 on.
     */
    private int[] markerIcons = {R.drawable.poi_marker_1, R.drawable.poi_marker_2, R.drawable.poi_marker_3, R.drawable.poi_marker_4, R.drawable.poi_marker_5, R.drawable.poi_marker_6, R.drawable.poi_marker_7, R.drawable.poi_marker_8, R.drawable.poi_marker_9, R.drawable.poi_marker_10};

    /**
     * Trimming turns blank input such as "   " into "". That case stores the empty keyword but
     * starts no search, so the previous results stay on screen.
     */
    final void onQueryChanged(CharSequence query) {
        this.keyword = query.toString().trim();
        if (!"".equals(keyword)) {
            searchPois();
        }
    }

    /**
     * The first call fetches the map, registers this activity as the info-window adapter and
     * places locationMarker at the current point. Later calls only move the camera at zoom 14, and
     * the marker stays where it was first placed.
     */
    final void moveMapToLocation(){
        if (aMap == null) {
            aMap = mMapView.getMap();
            aMap.setInfoWindowAdapter(this);
            locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                    .title("Hello")
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point4)))
                    .position(new LatLng(location.getLatitude(), location.getLongitude())));
        }

        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 14f));
    }

    /**
     * Success callback of the location request made in locate.
     */
    void updateLocation(AMapLocation aLocation) {
        location.setLatitude(aLocation.getLatitude());
        location.setLongitude(aLocation.getLongitude());
        moveMapToLocation();
    }

    /**
     * position comes from the adapter and must be within poiList. The PoiBox goes to whoever
     * observes that type on RxBus before this screen finishes.
     */
    void selectItem(int position){
        PoiItem item = poiList.get(position);
        RxBus.getInstance().post(new PoiBox(item));
        finish();
    }

    /**
     * Prefers the location cached on the data manager, which centres the map at once. Otherwise
     * the map is centred later, by either callback of the request, and the returned helper is kept
     * so onDestroy can release it.
     */
    private void locate(){
        AMapLocation aLocation = App.getInstance().getDataManager().mAMapLocation;
        if (aLocation != null) {
            location.setLatitude(aLocation.getLatitude());
            location.setLongitude(aLocation.getLongitude());
            moveMapToLocation();
        } else {
            // 定位失败时使用默认位置
            locationRequest = App.getInstance().requestLocation(newLocation -> updateLocation(newLocation), () -> moveMapToLocation());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poi_search;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 开始进行poi搜索
     */
    protected void searchPois() {
        // The query is rebuilt on every call, and onPoiSearched compares replies against this
        // newest object with equals, so replies to earlier queries are ignored.
        currentPage = 0;
        query = new PoiSearch.Query(keyword, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // With at most 20 items per page, indexes 0 to 9 get numbered icons and 10 to 19 share the
        // fallback icon.
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        if (location != null) {
            // A new PoiSearch is made for each search, so older ones can still call back, which
            // the query check in onPoiSearched filters out.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以location为圆心，其周围5000米范围
            poiSearch.setBound(new PoiSearch.SearchBound(location, 5000, true));
            // The reply arrives later in onPoiSearched.
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The MapView has to receive onCreate before locate calls getMap on it.
        mMapView.onCreate(savedInstanceState);

        locate();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);

        // The adapter is created before the first search is sent, because onPoiSearched notifies
        // it when results arrive.
        locationAdapter = new LocationAdapter(this, poiList, mRecyclerView);
        locationAdapter.setOnItemClickListener(position -> selectItem(position));

        // Starts a first search with a fixed keyword before the user types anything.
        onQueryChanged("园区");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.location_select, menu);

        // Set as the activity's search view so later typing drives the searches.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setQueryHint("请输入园区、小区、写字楼等");

        // Every text change, including the current text that RxBinding emits on subscribe, goes to
        // onQueryChanged, so an empty box starts nothing.
        RxSearchView.queryTextChanges(searchView)
                .subscribe(text -> onQueryChanged(text));

        return true;
    }

    @Override protected void onDestroy() {
        super.onDestroy();

        // Releases the request started in locate, if one was made.
        if (locationRequest != null) {
            locationRequest.release();
            locationRequest = null;
        }

        // The MapView lifecycle calls here and in the following overrides forward each activity
        // state to the map.
        mMapView.onDestroy();
    }

    @Override protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int code) {

    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Only result code 1000 is handled, and any other code produces no message.
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Drops replies whose query is not the latest one, for example when the user typed
                // again before an older search finished.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    List<SuggestionCity> suggestionCities = poiResult
                            .getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会有搜索关键字相关的城市信息

                    // The order of the next steps matters: drop the old markers, make sure the map
                    // exists, clear it, and then draw the new results.
                    if (poiItems != null && poiItems.size() > 0) {
                        if (markerManager != null) {
                            markerManager.removeMarkers();
                        }
                        // Results can arrive before the map was fetched when locate is still
                        // waiting for a location fix.
                        if (aMap == null) {
                            moveMapToLocation();
                        }
                        // clear also removes locationMarker and the previous circle, which is why
                        // a position marker and a circle are added again below.
                        aMap.clear();// 清理之前的图标
                        markerManager = new PoiMarkerManager(aMap, poiItems);
                        markerManager.addMarkers();
                        // Replaces the zoom-14 view with bounds that cover every result.
                        markerManager.zoomToFit();

                        // Refills the same list the adapter displays.
                        poiList.clear();
                        poiList.addAll(poiItems);
                        locationAdapter.notifyDataSetChanged();

                        for (PoiItem item : poiItems) {
                            com.orhanobut.logger.Logger.i(item.getSnippet() + "\n" + item.getTitle());
                        }

                        // Redraws the user's position, because the clear above removed
                        // locationMarker.
                        aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f)
                                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point4)))
                                .position(new LatLng(location.getLatitude(), location.getLongitude())));
                        // The 5000-metre radius matches the search bound set in searchPois.
                        aMap.addCircle(new CircleOptions()
                                .center(new LatLng(location.getLatitude(), location.getLongitude()))
                                .radius(5000)
                                .strokeColor(Color.BLUE)
                                .fillColor(Color.argb(50, 1, 1, 1))
                                .strokeWidth(2));



                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        // Reached when the page holds no POIs but the service returned related
                        // cities.
                        showSuggestions(suggestionCities);
                    } else {
                        showSnackbar("no result");
                    }
                }
            } else {
                // Shown when the result or its query is null.
                showSnackbar("no result");
            }
        }
    }

    /**
     * poi没有搜索到数据，返回一些推荐城市的信息
     */
    private void showSuggestions(List<SuggestionCity> cities) {
        // Builds one line per suggested city, listing its name, city code and ad code.
        String infomation = "推荐城市\n";
        for (int i = 0; i < cities.size(); i++) {
            infomation += "城市名称:" + cities.get(i).getCityName() + "城市区号:"
                    + cities.get(i).getCityCode() + "城市编码:"
                    + cities.get(i).getAdCode() + "\n";
        }
        showSnackbar(infomation);
    }

    /**
     * Keeps the items of one result together with the markers created for them, so a later result
     * can remove exactly those markers.
     */
    private class PoiMarkerManager {
        private AMap aMap;
        private List<PoiItem> items;
        private ArrayList<Marker> markers = new ArrayList<>();

        public PoiMarkerManager(AMap amap, List<PoiItem> items) {
            super();
            this.aMap = amap;
            this.items = items;
        }

        /**
         * 添加Marker到地图中。
         */
        public void addMarkers() {
            // The marker index equals the item index, and createIcon uses that index to pick the
            // icon. setObject attaches the PoiItem to its marker.
            for (int i = 0; i < items.size(); i++) {
                Marker marker = aMap.addMarker(createMarkerOptions(i));
                marker.setObject(items.get(i));
                markers.add(marker);
            }
        }

        /**
         * Removes each marker from the map but does not empty the list, and the manager is
         * replaced after this call anyway.
         */
        public void removeMarkers() {
            for (Marker marker : markers) {
                marker.remove();
            }
        }

        /**
         * Places the marker at the item's coordinates, with the item's title and snippet.
         */
        private MarkerOptions createMarkerOptions(int index) {
            return new MarkerOptions()
                    .position(
                            new LatLng(items.get(index).getLatLonPoint()
                                    .getLatitude(), items.get(index)
                                    .getLatLonPoint().getLongitude()))
                    .title(getTitle2(index)).snippet(getSnippet2(index))
                    .icon(createIcon(index));
        }

        /**
         * For example, index 3 gets markerIcons[3], which is poi_marker_4, and index 12 gets
         * marker_other_highlight.
         */
        protected BitmapDescriptor createIcon(int index) {
            if (index < 10) {
                return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), markerIcons[index]));
            } else {
                return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.marker_other_highlight));
            }
        }

        protected String getTitle2(int index) {
            return items.get(index).getTitle();
        }

        protected String getSnippet2(int index) {
            return items.get(index).getSnippet();
        }

        /**
         * Does nothing when there are no items. Otherwise it fits the camera to the results with
         * 100 pixels of padding.
         */
        public void zoomToFit() {
            if (items != null && items.size() > 0 && aMap != null) {
                LatLngBounds bounds = buildBounds();
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
            }
        }

        /**
         * Grows the bounds until they include every item's point.
         */
        private LatLngBounds buildBounds() {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < items.size(); i++) {
                builder.include(new LatLng(items.get(i).getLatLonPoint()
                        .getLatitude(), items.get(i).getLatLonPoint()
                        .getLongitude()));
            }
            return builder.build();
        }

    }
}
