/*
 * Shows map entities as bubble markers and lets the user narrow them with a four-tab drop-down
 * menu (region with market, area, fee, and a category page), plus a radio group that picks the
 * zoom tier. Every filter or tier choice writes into the shared request and calls reloadMarkers,
 * which sends the request with the current zoomLevel and redraws the returned entities around the
 * current position. Setup runs in order: ensureContent inflates the content view and obtains a
 * location, then onLocationReady binds the map, builds the filter pages and loads markers. The
 * region-to-market table arrives separately through onMarketsLoaded. Tapping a marker drills one
 * tier deeper, and at the market tier it opens the detail screen.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.SupportMapFragment;
import com.amap.api.maps2d.model.BitmapDescriptor;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.CircleOptions;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yyydjk.library.DropDownMenu;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.data.entity.ChildEntity;
import com.galsavex.ishangban.data.entity.ChildMiddleEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.entity.ParentEntity;
import com.galsavex.ishangban.data.entity.ZsMapEntity;
import com.galsavex.ishangban.data.request.ZsMapRequest;
import com.galsavex.ishangban.data.result.ZsMapResult;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsHousesDetailActivity;
import com.galsavex.ishangban.ui.adapter.ChildAdapter;
import com.galsavex.ishangban.ui.adapter.ParentAdapter;
import com.galsavex.ishangban.util.AppUtils;
import com.galsavex.ishangban.util.LocationHelper;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the map's camera listener in setupMap; both camera callbacks are empty, so
 * moving the map never triggers a reload.
 */
public class ZsMapFragment extends BaseFragment
	implements AMap.OnCameraChangeListener {

	@BindView(R.id.dropDownMenu)
	DropDownMenu mDropDownMenu;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_house_source;
	}

	/**
	 * Sets the name filter and reloads with every other filter left as it is. cb runs from the
	 * subscriber's hideLoading, not from onResult, so it does not depend on the result being
	 * non-empty.
	 */
	public void searchByName(String name, rx.functions.Action0 cb) {
		request.name = name;
		loadMarkers(cb);
	}

	View contentView;
	View regionView;
	View categoryView;

	RecyclerView regionParentRecycler;
	RecyclerView regionChildRecycler;
	RecyclerView categoryParentRecycler;
	RecyclerView categoryChildRecycler;
	RecyclerView areaRecycler;
	RecyclerView priceRecycler;
	/**
	 * Default tab labels, in the same order as the pages in pageViews; a tab falls back to its
	 * entry here when the user picks the leading no-limit row.
	 */
	String[] filterNames = {"区域", "面积", "单价", "更多"};
	ParentAdapter regionParentAdapter;
	ChildAdapter marketChildAdapter;
	ChildAdapter areaChildAdapter;
	ChildAdapter priceChildAdapter;
	ParentAdapter categoryParentAdapter;
	ChildAdapter categoryChildAdapter;
	ArrayList<View> pageViews = new ArrayList<>();

	ArrayList<ZsMapEntity> mapEntities = new ArrayList<>();
	ArrayList<ParentEntity> regionList = new ArrayList<>();
	ArrayList<ChildMiddleEntity> middleEntities = new ArrayList<>();
	ArrayList<ChildEntity> marketList = new ArrayList<>();
	ArrayList<ChildEntity> areaList = new ArrayList<>();
	ArrayList<ChildEntity> priceList = new ArrayList<>();
	ArrayList<ParentEntity> categoryList = new ArrayList<>();
	ArrayList<ChildEntity> categoryChildList = new ArrayList<>();

	/**
	 * Read in loadMarkers to decide whether a non-empty result refits the camera to all markers;
	 * every path in this class sets it to true before reloading.
	 */
	private boolean shouldRefresh = true;
	private LocationHelper locationHandle;

	/**
	 * Markets grouped by region id as a string key, the same form selectRegion builds with "" +
	 * regionId.
	 */
	private Map<String, List<MarketsEntity>> marketsByRegion = new HashMap<>();

	/**
	 * Wraps the inflated map content view and drives the zoom-tier picker: the button shows or
	 * hides the radio group, and checking a radio button sets zoomLevel to its child index plus
	 * one.
	 */
	class MyViewHolder {

		@BindView(R.id.sdv)
		SimpleDraweeView mSdv;
		@BindView(R.id.fitCount_tv)
		TextView mFitCountTv;
		@BindView(R.id.title_tv)
		TextView mTitleTv;
		@BindView(R.id.address_tv)
		TextView mAddressTv;
		@BindView(R.id.tag_layout)
		LinearLayout mTagLayout;
		@BindView(R.id.money_tv)
		TextView mMoneyTv;
		@BindView(R.id.bottom_layout)
		FrameLayout mBottomLayout;
		@BindView(R.id.rant_rg)
		RadioGroup mRantRg;
		@BindView(R.id.fab)
		FloatingActionButton mFab;

		/**
		 * Binding must come first because the three subscriptions below use mFab and mRantRg.
		 */
		MyViewHolder(View view) {
			ButterKnife.bind(this, view);
			com.jakewharton.rxbinding.view.RxView.clicks(mFab)
					.subscribe(this::toggleRant);
			com.jakewharton.rxbinding.view.RxView.clicks(mRantRg)
					.subscribe(this::collapseRant);
			com.jakewharton.rxbinding.widget.RxRadioGroup.checkedChanges(mRantRg)
					.subscribe(this::onRantChecked);
		}

		/**
		 * Gate that lets a check change reach the reload logic only when it comes from the user;
		 * restoreRant sets it so that its own programmatic check is skipped.
		 */
		private boolean checkReady = false;

		/**
		 * When the gate is open, the checked child's index becomes the tier: the third button
		 * gives index 2 and zoom 3. Below tier 4 the market filter is dropped, and the region is
		 * reset to the current one before reloading. The gate opens at the end either way, so the
		 * next change counts.
		 */
		private void onRantChecked(Integer checkedId) {
			if (checkReady) {
				int index = mRantRg.indexOfChild(mRantRg.findViewById(checkedId));
				com.orhanobut.logger.Logger.i("integer " + checkedId + " " + index);
				top.wefor.circularanim.CircularAnim.hide(mRantRg).triggerView(mFab).go();
				mFab.animate()
						.rotation(0);
				request.regionId = currentRegionId;
				zoomLevel = index + 1;
				if (zoomLevel < 4)
					request.marketId = null;
				shouldRefresh = true;
				reloadMarkers();
			}
			checkReady = true;
		}

		private void collapseRant(Void v) {
			top.wefor.circularanim.CircularAnim.hide(mRantRg).triggerView(mFab).go();
			mFab.animate()
					.rotation(0);
		}

		/**
		 * Shows the group with the button turned 90 degrees, or hides it and turns the button back
		 * to 0, depending on whether the group is currently visible.
		 */
		final void toggleRant(Void v) {
			if (mRantRg.getVisibility() == View.VISIBLE) {
				top.wefor.circularanim.CircularAnim.hide(mRantRg).triggerView(mFab).go();
				mFab.animate()
						.rotation(0);
			} else {
				top.wefor.circularanim.CircularAnim.show(mRantRg).triggerView(mFab).go();
				mFab.animate()
						.rotation(90);
			}
		}

		/**
		 * Checks the child at zoomLevel minus one, so zoom 4 checks the fourth child, and
		 * zoomLevel must lie between 1 and the child count. If that child is already checked,
		 * RadioGroup.check fires no change, so the gate stays open. Otherwise the gate is closed,
		 * the event this check fires is swallowed, and onRantChecked reopens the gate.
		 */
		public void restoreRant() {
			int targetId = mRantRg.getChildAt(zoomLevel - 1).getId();
			checkReady = mRantRg.getCheckedRadioButtonId() == targetId;
			mRantRg.check(targetId);
		}

	}

	private MyViewHolder contentHolder;

	/**
	 * Overlay for the markers currently shown; it is replaced on each non-empty result.
	 */
	private MarkerOverlay markers;
	private AMap map;

	MapRepository repository = new MapRepository();
	/**
	 * Filter state shared by every selector, the name search and marker taps. Each reload sends it
	 * as it stands, so a filter stays in force until its own control changes it.
	 */
	ZsMapRequest request = new ZsMapRequest();
	public int zoomLevel = 2; // 2 city 3 region 4 market
	/**
	 * Fallback map center until a location arrives; the location marker and circle are drawn at
	 * this point.
	 */
	private LatLonPoint center = new LatLonPoint(30.184034, 120.194645);
	/**
	 * City id read from preferences when the fragment is created; ensureContent rereads it and
	 * rebuilds the content when it has changed.
	 */
	public int cityId = (int) App.getInstance().getPreferencesHelper().getMerchantsCity();

	/**
	 * Handles a row in the category page's child list; isTypeTab, set earlier by selectCategory,
	 * decides which filter it edits. Row 0 is the no-limit row: it passes -1 and clears that
	 * label. The tab then shows both labels joined by &, or the one that is set, or the default
	 * fourth label when neither is set. For example, a set type with a cleared decoration shows
	 * only the type name.
	 */
	private void applySelection(int position) {
		String cropLabel = null;
		if (isTypeTab) {
			request.type = MoneyFormatter.toRequestValue(position-1);
			cropLabel = position == 0 ? null : typeList.get(position).name;
			this.typeName = cropLabel;
		} else {
			request.beautiful = MoneyFormatter.toRequestValue(position-1);
			cropLabel = position == 0 ? null : decorationList.get(position).name;
			this.decorationName = cropLabel;
		}
		if (typeName == null) {
			mDropDownMenu.setTabText(decorationName == null ? filterNames[3] : decorationName);
		} else {
			mDropDownMenu.setTabText(decorationName == null ? typeName : typeName + "&" + decorationName);
		}
		mDropDownMenu.closeMenu();
		reloadMarkers();
	}

	/**
	 * Location callback: copies the fix into center and runs the full map setup again.
	 */
	private void updateLocation(AMapLocation coord) {
		center.setLatitude(coord.getLatitude());
		center.setLongitude(coord.getLongitude());
		onLocationReady();
	}

	private void loadMarkers(final rx.functions.Action0 cb) {
		// Stamps the current tier into the request before it is sent, so changes to zoomLevel from
		// drill-down or the radio group take effect here.
		request.zoom = zoomLevel;
		com.orhanobut.logger.Logger.i("mapRequest " + request.toString());
		repository.searchZsMap(request)
				.subscribe(new BaseSubscriber<ZsMapResult>() {
					@Override
					public void onResult(ZsMapResult mapResult) {
						mapEntities.clear();
						mapEntities.addAll(mapResult.list);

						// An empty result leaves the previous markers and camera as they were.
						if (mapEntities != null && mapEntities.size() > 0) {
							if (markers != null)
								markers.removeMarkers();
							// map.clear also removes the location marker and circle, so they are
							// redrawn below, after the entity markers.
							map.clear();
							markers = new MarkerOverlay(map, mapEntities);
							markers.addMarkers();
							if (shouldRefresh)
								markers.zoomToFit();
							// Added without setObject, so onMarkerClick sees no entity for this
							// marker and ignores the tap.
							map.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory
									.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.point4)))
									.position(new LatLng(center.getLatitude(), center.getLongitude())));
							map.addCircle(new CircleOptions().center(new LatLng(center.getLatitude(), center.getLongitude())).
									strokeColor(Color.BLUE).fillColor(Color.argb(50, 1, 1, 1)).strokeWidth(2));
						}
					}

					@Override
					public void hideLoading() {
						// reloadMarkers passes null, so only searchByName supplies a callback
						// here.
						if (cb != null) {
							cb.call();
						}
					}
				});
	}

	private ArrayList<ChildEntity> typeList = new ArrayList<>();
	private ArrayList<ChildEntity> decorationList = new ArrayList<>();

	private void initRecyclers(RecyclerView... rvs) {
		for (RecyclerView rv : rvs) {
			rv.setHasFixedSize(true);
			rv.setLayoutManager(new LinearLayoutManager(getActivity()));
			rv.setBackgroundResource(R.color.whiteC);
		}
	}

	/**
	 * True when the category page's parent row at index 1 is selected, so child rows edit the type
	 * filter; false means they edit the decoration filter.
	 */
	boolean isTypeTab;

	/**
	 * categoryList holds decoration at 0 and type at 1, so pos 1 loads typeList into the shared
	 * child adapter and any other position loads decorationList.
	 */
	final void selectCategory(int pos) {

		isTypeTab = pos == 1;

		if (isTypeTab) {
			categoryChildAdapter.setItems(typeList);
		} else {
			categoryChildAdapter.setItems(decorationList);
		}

	}

	/**
	 * priceList holds a no-limit row and then seven fee labels, so pos-1 runs from -1 to 6 and
	 * matches the getFeeLabel index. For example, pos 3 applies fee filter 2 and shows its label.
	 */
	final void selectPrice(int pos) {
		String priceName = pos == 0 ? filterNames[2] : priceList.get(pos).name;
		mDropDownMenu.setTabText(priceName);
		AppUtils.applyFeeFilter(request, pos-1);

		mDropDownMenu.closeMenu();
		reloadMarkers();
	}

	/**
	 * Same scheme as selectPrice over six area labels: pos-1 runs from -1 to 5, where -1 stands
	 * for the no-limit row.
	 */
	final void selectArea(int pos) {
		String areaName = pos == 0 ? filterNames[1] : areaList.get(pos).name;
		mDropDownMenu.setTabText(areaName);
		AppUtils.applyAreaFilter(request, pos-1);

		mDropDownMenu.closeMenu();
		reloadMarkers();
	}

	/**
	 * Row 0 is the no-limit child built by selectRegion and is shown with its region's name.
	 * selectRegion assigns it no id, so marketId becomes null and the view drops to region tier 3,
	 * while a real market sets tier 4. restoreRant syncs the radio group to the new tier without
	 * firing a second reload.
	 */
	final void selectMarket(int pos) {
		String childName = pos == 0 ? marketList.get(pos).parentName : marketList.get(pos).name;
		mDropDownMenu.setTabText(childName);
		request.marketId = marketList.get(pos).id;
		request.regionId = currentRegionId;
		if (request.marketId == null) {
			mDropDownMenu.closeMenu();
			shouldRefresh = true;
			zoomLevel = 3;
			contentHolder.restoreRant();
		} else {
			mDropDownMenu.closeMenu();
			shouldRefresh = true;
			zoomLevel = 4;
			contentHolder.restoreRant();
		}
		reloadMarkers();

	}

	/**
	 * Region the user last chose, or the city id when none is chosen; it is put back into the
	 * request when the tier radio changes.
	 */
	private int currentRegionId;

	private final String unlimitedLabel = "不限";

	/**
	 * Picking no-limit resets the region to the city, clears the market, returns to city tier 2
	 * and reloads at once. Any other region only fills the market list with a leading no-limit row
	 * plus that region's markets, looked up by the id as a string key. Markers reload once a
	 * market row is picked.
	 */
	final void selectRegion(int pos) {
		marketList.clear();
		ParentEntity item = regionList.get(pos);
		String regionName = item.name;
		String regionId = "" + item.regionId;
		if (regionName.equals(unlimitedLabel)) {
			mDropDownMenu.setTabText(filterNames[0]);
			marketChildAdapter.notifyDataSetChanged();
			request.regionId = cityId;
			currentRegionId = request.regionId;
			request.marketId = null;
			mDropDownMenu.closeMenu();
			shouldRefresh = true;
			zoomLevel = 2;
			contentHolder.restoreRant();
			reloadMarkers();
		} else {
			request.regionId = item.regionId;
			currentRegionId = request.regionId;
			ChildEntity unlimitedChild = new ChildEntity(unlimitedLabel);
			unlimitedChild.parentName = regionName;
			marketList.add(unlimitedChild);
			//组织每个区域对应的市场列表
			List<MarketsEntity> markets = marketsByRegion.get(regionId);
			for (MarketsEntity marketsEntity : markets) {
				ChildEntity child = new ChildEntity(marketsEntity.getName());
				child.id = marketsEntity.getId();
				child.parentName = regionName;
				marketList.add(child);
			}

			marketChildAdapter.notifyDataSetChanged();

		}

	}

	/**
	 * Runs once a location is known, possibly more than once. Each call rebuilds the filter pages
	 * and resets the region filter to the whole city before loading.
	 */
	final void onLocationReady() {
		setupMap();
		initPopupViews();
		currentRegionId = cityId;
		request.regionId = cityId;

		reloadMarkers();
	}

	/**
	 * The map is fetched once from the map fragment and reused; the camera recenters on center at
	 * zoom 14 on every call.
	 */
	private void setupMap() {
		if (map == null) {
			map = ((SupportMapFragment) getFragmentManager().findFragmentById(R.id.map)).getMap();
		}

		map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(center.getLatitude(),
				center.getLongitude()), 14));

		map.setOnCameraChangeListener(this);
	}

	/**
	 * Builds the four popup pages and their adapters. In each list row 0 is a no-limit entry,
	 * which the select handlers treat as index -1.
	 */
	private void initPopupViews() {
		regionView = View.inflate(getActivity(), R.layout.lay_parent_child_recycler_view, null);
		regionParentRecycler = (RecyclerView) regionView.findViewById(R.id.parent_recyclerView);
		regionChildRecycler = (RecyclerView) regionView.findViewById(R.id.child_recyclerView);
		categoryView = View.inflate(getActivity(), R.layout.lay_parent_child_recycler_view, null);
		categoryParentRecycler = (RecyclerView) categoryView.findViewById(R.id.parent_recyclerView);
		categoryChildRecycler = (RecyclerView) categoryView.findViewById(R.id.child_recyclerView);
		areaRecycler = new RecyclerView(getActivity());
		priceRecycler = new RecyclerView(getActivity());
		initRecyclers(regionParentRecycler, regionChildRecycler, areaRecycler, priceRecycler, categoryParentRecycler, categoryChildRecycler);

		areaList.clear();
		areaList.add(new ChildEntity("不限"));
		for (int i = 0; i < 6; i++) {
			areaList.add(new ChildEntity(AppUtils.getAreaLabel(i)));
		}

		priceList.clear();
		priceList.add(new ChildEntity("不限"));
		for (int i = 0; i < 7; i++) {
			priceList.add(new ChildEntity(AppUtils.getFeeLabel(i)));
		}

		categoryList.clear();
		categoryList.add(new ParentEntity("装修"));
		categoryList.add(new ParentEntity("类型"));

		initFilterData();

		// regionList may still be empty here; onMarketsLoaded fills it and notifies this adapter
		// once it exists.
		regionParentAdapter = new ParentAdapter(getActivity(), regionList, regionParentRecycler);
		regionParentAdapter.setOnItemClickListener(this::selectRegion);

		marketChildAdapter = new ChildAdapter(getActivity(), marketList, regionChildRecycler);
		marketChildAdapter.setOnItemClickListener(this::selectMarket);

		areaChildAdapter = new ChildAdapter(getActivity(), areaList, areaRecycler);
		areaChildAdapter.setOnItemClickListener(this::selectArea);

		priceChildAdapter = new ChildAdapter(getActivity(), priceList, priceRecycler);
		priceChildAdapter.setOnItemClickListener(this::selectPrice);

		categoryParentAdapter = new ParentAdapter(getActivity(), categoryList, categoryParentRecycler);
		categoryParentAdapter.setOnItemClickListener(this::selectCategory);

		categoryChildAdapter = new ChildAdapter(getActivity(), categoryChildList, categoryChildRecycler);
		categoryChildAdapter.setOnItemClickListener(this::applySelection);

		// Cleared first because this method runs again on each onLocationReady; pages are added in
		// filterNames order so each page matches its tab label.
		pageViews.clear();
		pageViews.add(regionView);
		pageViews.add(areaRecycler);
		pageViews.add(priceRecycler);
		pageViews.add(categoryView);

		mDropDownMenu.setDropDownMenu(Arrays.asList(filterNames), pageViews, contentView);
	}

	/**
	 * Both lists start with the no-limit row, so a row's position minus one is the value
	 * applySelection sends.
	 */
	private void initFilterData() {
		typeList.clear();
		typeList.add(new ChildEntity("不限"));
		typeList.add(new ChildEntity("写字楼"));
		typeList.add(new ChildEntity("产业园"));
		typeList.add(new ChildEntity("众创空间"));
		typeList.add(new ChildEntity("工位"));
		typeList.add(new ChildEntity("孵化器"));

		decorationList.clear();
		decorationList.add(new ChildEntity("不限"));
		decorationList.add(new ChildEntity("毛坯"));
		decorationList.add(new ChildEntity("简装"));
		decorationList.add(new ChildEntity("中装"));
		decorationList.add(new ChildEntity("精装"));
		decorationList.add(new ChildEntity("豪装"));
	}

	private String typeName;
	private String decorationName;

	private void reloadMarkers() {
		loadMarkers(null);
	}

	/**
	 * Fetches the region-to-market table for the stored city and hands it to onMarketsLoaded;
	 * nothing runs when loading ends.
	 */
	private void loadMarketGroups() {
		int city = (int) App.getInstance().getPreferencesHelper().getMerchantsCity();

		MapRepository repo = new MapRepository();

		repo.getMarkets(city, null)
				.subscribe(new BaseSubscriber<Map<String, List<MarketsEntity>>>() {
					@Override
					public void onResult(Map<String, List<MarketsEntity>> marketsByRegion) {
						ZsMapFragment.this.onMarketsLoaded(marketsByRegion);
					}

					@Override
					public void hideLoading() {

					}
				});
	}

	/**
	 * Rebuilds the region list from the table: no-limit first, then one row per key in HashMap
	 * order, which is unsorted. A row's label is the last space-separated word of its first
	 * market's region text, so "A B C" gives "C". A key that is not a number is skipped.
	 */
	public void onMarketsLoaded(Map<String, List<MarketsEntity>> marketsByRegion) {
		this.marketsByRegion.clear();
		this.marketsByRegion.putAll(marketsByRegion);

		regionList.clear();
		regionList.add(new ParentEntity(unlimitedLabel));

		for (String regionId : this.marketsByRegion.keySet()) {
			try {
				String regionAddr = this.marketsByRegion.get(regionId).get(0).getRegion();
				String[] addrSplit = regionAddr.split(" ");
				String region = addrSplit[addrSplit.length - 1];
				ParentEntity item = new ParentEntity(region);
				item.regionId = Integer.valueOf(regionId);
				regionList.add(item);
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		if (regionParentAdapter!=null)
			regionParentAdapter.notifyDataSetChanged();
	}

	private boolean initialized;

	/**
	 * Rebuilds the content only on the first call after the view is created, or when the stored
	 * city differs from cityId. It uses the app's cached location when there is one. Otherwise it
	 * starts a location request, releasing any previous one first, and either callback of that
	 * request leads to onLocationReady.
	 */
	public void ensureContent() {
		if (!initialized || cityId != (int) App.getInstance().getPreferencesHelper().getMerchantsCity()) {
			cityId = (int) App.getInstance().getPreferencesHelper().getMerchantsCity();
			initialized = true;
			contentView = View.inflate(getActivity(), R.layout.content_zs_map, null);
			contentHolder = new MyViewHolder(contentView);
			contentHolder.restoreRant();
			AMapLocation mAMapLocation = App.getInstance().getDataManager().mAMapLocation;
			if (mAMapLocation == null) {
				if (locationHandle != null) {
					locationHandle.release();
				}
				locationHandle = App.getInstance().requestLocation(this::updateLocation,
						this::onLocationReady);
			} else {
				center.setLatitude(mAMapLocation.getLatitude());
				center.setLongitude(mAMapLocation.getLongitude());
				onLocationReady();
			}

		}
	}

	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
	}

	/**
	 * Returns true when back closed an open filter menu, so the host should not handle it further.
	 */
	public boolean handleBack() {
		if (mDropDownMenu.isShowing()) {
			mDropDownMenu.closeMenu();
			return true;
		} else return false;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Releases any pending location request as the view is destroyed, and drops the handle so
	 * ensureContent starts a fresh one.
	 */
	@Override
	public void onDestroyView() {
		if (locationHandle != null) {
			locationHandle.release();
			locationHandle = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	/**
	 * Resets the flags so the content is rebuilt for this new view. Inside MerchantsActivity
	 * neither setup step starts here; ensureContent and onMarketsLoaded are public so that host
	 * can drive them.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		shouldRefresh = true;
		initialized = false;
		if (!(getActivity() instanceof MerchantsActivity)) {
			ensureContent();
			loadMarketGroups();
		}
	}

	/**
	 * Owns one set of entity markers. Its constructor makes it the map's click listener, so the
	 * newest overlay handles all marker taps.
	 */
	private class MarkerOverlay implements AMap.OnMarkerClickListener {
		private ArrayList<Marker> addedMarkers = new ArrayList<>();
		private List<ZsMapEntity> entities;
		private AMap map;

		public MarkerOverlay(AMap map, List<ZsMapEntity> entities) {
			this.map = map;
			this.entities = entities;
			this.map.setOnMarkerClickListener(this); // 设置点击marker事件监听器
		}

		private MarkerOptions createMarkerOptions(int position) {
			return new MarkerOptions().position(new LatLng(entities.get(position).latitude,
					entities.get(position).longitude)).icon(createBubbleIcon(position));
		}

		/**
		 * Bounds spanning every entity; the list must not be empty, which zoomToFit checks before
		 * calling.
		 */
		private LatLngBounds buildBounds() {
			LatLngBounds.Builder builder = LatLngBounds.builder();
			for (int i = 0; i < entities.size(); i++) {
				LatLng position = new LatLng(entities.get(i).latitude, entities.get(i).longitude);
				builder.include(position);
			}
			return builder.build();
		}

		/**
		 * Renders the bubble layout, holding the entity's name and its house count with a suffix,
		 * into a bitmap icon.
		 */
		protected BitmapDescriptor createBubbleIcon(int position) {
			ZsMapEntity entity = entities.get(position);
			View view = View.inflate(getActivity(), R.layout.lay_zs_map_bubble, null);
			TextView nameTv = (TextView) view.findViewById(R.id.name_tv);
			TextView countTv = (TextView) view.findViewById(R.id.count_tv);
			nameTv.setText(entity.name);
			countTv.setText(entity.houseNum +"套");
			BitmapDescriptor btd = BitmapDescriptorFactory.fromView(view);
			return btd;
		}

		/**
		 * Each marker carries its entity so that onMarkerClick can read it back.
		 */
		public void addMarkers() {
			for (int i = 0; i < entities.size(); i++) {
				Marker marker = map.addMarker(createMarkerOptions(i));
				marker.setObject(entities.get(i));
				addedMarkers.add(marker);
			}
		}

		/**
		 * Removes the markers from the map; the list itself is kept, and loadMarkers discards the
		 * overlay right after.
		 */
		public void removeMarkers() {
			for (Marker marker : addedMarkers) {
				marker.remove();
			}
		}

		public void zoomToFit() {
			if (entities != null && entities.size() > 0 && map != null) {
				LatLngBounds bounds = buildBounds();
				// 100 is the padding in pixels left around the bounds.
				map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
			}
		}

		/**
		 * Drills one tier deeper per tap: 1 goes to city, city goes to region using the entity's
		 * region id, and region goes to market using its market id. At the market tier it opens
		 * the detail screen for the entity's id, if it has one. The radio group is then synced to
		 * the tier, and true marks the tap as handled.
		 */
		@Override
		public boolean onMarkerClick(Marker marker) {
			ZsMapEntity entity = (ZsMapEntity) marker.getObject();
			// the current-location marker carries no entity
			if (entity == null) {
				return true;
			}
			shouldRefresh = true;
			switch (zoomLevel) {
				case 1:
					//basic
					zoomLevel = 2;
					reloadMarkers();
					break;
				case 2:
					//city
					zoomLevel = 3;
					request.regionId = entity.regionId;
					reloadMarkers();
					break;
				case 3:
					//region
					zoomLevel = 4;
					request.marketId = entity.marketId;
					reloadMarkers();
					break;
				case 4:
					//market
					Integer id = entity.id;
					if (id != null)
						ZsHousesDetailActivity.start(id, getActivity());
					break;
			}

			contentHolder.restoreRant();
			return true;
		}
	}

}
