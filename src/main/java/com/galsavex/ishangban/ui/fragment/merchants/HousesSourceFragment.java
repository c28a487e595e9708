/*
 * Lists buildings matching a BuildRequest under a DropDownMenu whose tabs filter by region and
 * market, area, unit price and a type/decor panel. refreshIfCityChanged builds everything on its
 * first call and again when the stored merchants city changes. initViews then picks a mode from
 * the host activity class, which decides the tabs and whether markets and houses load at once.
 * Each filter click edits the shared buildRequest, retitles its tab, closes the menu and reloads,
 * refilling the houses list that both list adapters read. Market choices need onMarketsLoaded to
 * have filled marketsByRegion first.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.yyydjk.library.DropDownMenu;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.data.entity.BuildEntity;
import com.galsavex.ishangban.data.entity.ChildEntity;
import com.galsavex.ishangban.data.entity.ChildMiddleEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.entity.ParentEntity;
import com.galsavex.ishangban.data.request.BuildRequest;
import com.galsavex.ishangban.data.result.BuildResult;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsHousesDetailActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsMarketBuildActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsSearchActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsTypeBuildActivity;
import com.galsavex.ishangban.ui.adapter.ChildAdapter;
import com.galsavex.ishangban.ui.adapter.ParentAdapter;
import com.galsavex.ishangban.ui.adapter.ZsHouseAdapter;
import com.galsavex.ishangban.ui.adapter.ZsHouseSmallAdapter;
import com.galsavex.ishangban.util.AppUtils;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按 BuildRequest 条件查找楼盘列表, 带区域/面积/单价/更多下拉筛选
 */
public class HousesSourceFragment extends BaseFragment {

    /**
     * Mode codes chosen in initViews from the host activity; they decide which tabs and popups are
     * built and how header indices shift.
     */
    private static int SOURCE_MERCHANTS = 2;
    private static int SOURCE_ZS_SEARCH = 3;
    private static int SOURCE_TYPE_BUILD = 4;
    private static int SOURCE_MARKET_BUILD = 5;

    //============================= Fields/Injects =============================

    /** dropDown menu */
    @BindView(R.id.dropDownMenu)  DropDownMenu mDropDownMenu;
    /** 第二级：父list */
    RecyclerView mHeaderParentListView;
    /** 第二级：子list */
    RecyclerView mHeaderChildListView;
    /** 第一级：区域 */
    RecyclerView parentRecycler;
    /** 第一级：商圈 */
    RecyclerView childRecycler;
    /** 第一级：面积 */
    RecyclerView areaRecycler;
    /** 第一级：单价 */
    RecyclerView priceRecycler;
    /** 房屋列表\排序模式列表 */
    RecyclerView houseRecyclerView, houseSmallRecyclerView;
    FloatingActionButton fab;

    View parentChildContainer;
    View parentChildView;
    View contentView;
    ParentAdapter parentAdapter;
    ChildAdapter childAdapter;
    ChildAdapter areaAdapter;
    ChildAdapter priceAdapter;
    ParentAdapter headerParentAdapter;
    ChildAdapter headerChildAdapter;
    ZsHouseAdapter houseAdapter;
    ZsHouseSmallAdapter houseSmallAdapter;
    /**
     * While false, the next fab click shows the full list and hides the small one; toggleListView
     * flips it after each click.
     */
    boolean sortedFlag = false;
    /**
     * One list is shared by both house adapters; loadHouses refills it in place, so neither
     * adapter ever needs a new list reference.
     */
    ArrayList<BuildEntity> houses = new ArrayList<>();

    /**
     * Tab titles, rebuilt by initViews for each mode; their order must match popupViews one to
     * one.
     */
    ArrayList<String> headers = new ArrayList<String>();
    ArrayList<View> popupViews = new ArrayList<View>();

    /**
     * regionParents holds a leading 不限 entry and then one entry per region key; marketChildren is
     * rebuilt from marketsByRegion on each region click.
     */
    ArrayList<ParentEntity> regionParents = new ArrayList<>();
    ArrayList<ChildMiddleEntity> regionChildren = new ArrayList<>();
    ArrayList<ChildEntity> marketChildren = new ArrayList<>();

    ArrayList<ChildEntity> areaEntities = new ArrayList<>();
    ArrayList<ChildEntity> priceEntities = new ArrayList<>();

    /**
     * headerChildEntities starts empty; headerChildAdapter gets its items from onModeSelected.
     */
    ArrayList<ParentEntity> headerParentEntities = new ArrayList<>();
    ArrayList<ChildEntity> headerChildEntities = new ArrayList<>();

    /**
     * Int form of the stored merchants city, compared in refreshIfCityChanged to detect a change.
     */
    private int cityId;
    /**
     * Reset to false in onViewCreated so that a recreated view is rebuilt on the next
     * refreshIfCityChanged call.
     */
    private boolean viewReady;
    private int sourceType;
    private final String UNLIMITED = "不限";//默认不限

    private Map<String, List<MarketsEntity>> marketsByRegion = new HashMap<>();

    MapRepository repository = new MapRepository();
    /** 全部搜索条件 */
    BuildRequest buildRequest = new BuildRequest();
    /** 是否在类型模式下 */
    boolean isTypeMode;
    /** 更多筛选的 type/decor **/
    private String selectedType;
    /**
     * Labels last chosen in the type/decor popup, or null for 不限; onTypeSelected combines both
     * into the tab title.
     */
    private String selectedDecor;
    private ArrayList<ChildEntity> typeEntities = new ArrayList<>();
    private ArrayList<ChildEntity> decorEntities = new ArrayList<>();


    //============================= Life cycle =============================

    public HousesSourceFragment() {
        // Read at construction so later calls have a city to compare against; the first refresh
        // rebuilds anyway because viewReady is false.
        cityId = (int) App.getInstance().getPreferencesHelper().getMerchantsCity();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_house_source;
    }

    public static HousesSourceFragment newInstance(BuildRequest buildRequest) {
        HousesSourceFragment fragment = new HousesSourceFragment();
        // Without a request no arguments are set, and initViews then falls back to a fresh
        // BuildRequest.
        if (buildRequest!=null) {
            Bundle args = new Bundle();
            args.putSerializable("build_request", buildRequest);
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * 查询建筑
     */
    private void loadHouses(rx.functions.Action0 loadingCallback) {
        com.orhanobut.logger.Logger.i("buildRequest " + buildRequest.toString());
        // The request is sent as it stands at call time, so every filter must be written into
        // buildRequest before this runs.
        repository.searchBuilds(buildRequest)
            .subscribe(new BaseSubscriber() {

                @Override public void hideLoading() {
                    // The callback is optional: searchByName passes one, reloadHouses passes null.
                    if (loadingCallback != null) {
                        loadingCallback.call();
                    }
                }

                public void onHousesLoaded(BuildResult result) {
                    // Each result fully replaces the previous list rather than appending to it.
                    houses.clear();
                    houses.addAll(result.list);

                    // Both adapters are notified because either recycler view may be the one
                    // currently shown.
                    houseAdapter.notifyDataSetChanged();
                    houseSmallAdapter.notifyDataSetChanged();
                }

                @Override public void onResult(Object result) {
                    onHousesLoaded((BuildResult) result);
                }
            });
    }

    private void reloadHouses() {
        loadHouses(null);
    }


    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Forces the next refreshIfCityChanged to rebuild, since the earlier views belonged to the
        // previous view hierarchy.
        viewReady = false;
        // Under MerchantsActivity nothing is built here, so the menu appears only once
        // refreshIfCityChanged is called; every other host builds immediately.
        if (getActivity() instanceof MerchantsActivity) {
        } else {
            refreshIfCityChanged();
        }
    }


    //============================= Need to refresh =============================

    @Override
    public void onHidden() {
        super.onHidden();
    }

    /** @return true if the dropDown menu is open */
    public boolean closeDropDownIfOpen() {
        // The result is true only when the menu was showing and has just been closed.
        boolean open = mDropDownMenu.isShowing();
        if (open) {
            mDropDownMenu.closeMenu();
        }
        return open;
    }

    /**
     * 1.第一次加载
     * 2.城市改变
     */
    public void refreshIfCityChanged() {

        // Example: city 10 was read at construction and the user switches to 12; the values
        // differ, cityId becomes 12 and the whole menu and list are rebuilt.
        if (!viewReady//第一次加载
                || cityId != (int) App.getInstance().getPreferencesHelper().getMerchantsCity()//城市更改
            ) {
            cityId = (int) App.getInstance().getPreferencesHelper().getMerchantsCity();

            // Set before initViews so that a repeat call for the same city does not rebuild again.
            viewReady = true;
            initViews();//view of DropDownMenu
        }
    }


    //============================= Init add Data =============================

    private void initViews() {

        //[1/2] 页面初始化
        contentView = View.inflate(getActivity(), R.layout.content_house_source, null);
        houseRecyclerView = (RecyclerView) contentView.findViewById(R.id.house_recyclerView);
        houseSmallRecyclerView = (RecyclerView) contentView.findViewById(R.id.houseSmall_recyclerView);
        fab = (FloatingActionButton) contentView.findViewById(R.id.fab);
        houseRecyclerView.setHasFixedSize(false);
        houseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        houseSmallRecyclerView.setHasFixedSize(false);
        houseSmallRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adapters exist before any load starts, because onHousesLoaded notifies both of them.
        houseAdapter = new ZsHouseAdapter(getActivity(), houses, houseRecyclerView);
        houseSmallAdapter = new ZsHouseSmallAdapter(getActivity(), houses, houseSmallRecyclerView);

        //init list/small mode
        houseAdapter.setOnItemClickListener(this::openHouseDetail);
        houseSmallAdapter.setOnItemClickListener(this::openHouseDetail);
        com.jakewharton.rxbinding.view.RxView.clicks(fab).subscribe(this::toggleListView);

        //init base data
        if (getArguments() != null) {
            // Arguments replace the field's default request; if the stored value is null, the next
            // check supplies a new one.
            buildRequest = (BuildRequest) getArguments().getSerializable("build_request");
        }
        if (buildRequest == null)
            buildRequest = new BuildRequest();
        // Every list is bounded by the chosen city, as the map is; a rebuild for a new city
        // bounds it by that one.
        buildRequest.regionId = cityId;

        // Cleared first because initViews can run again on a city change; otherwise the tab titles
        // would pile up.
        headers.clear();
        headers.add("区域");
        headers.add("面积");
        headers.add("单价");
        headers.add("更多");

        // fromType
        if (getActivity() instanceof MerchantsActivity) {
            // Houses load at once in this mode; markets are not requested here.
            sourceType = SOURCE_MERCHANTS;

            //load initial data
            reloadHouses();

        } else if (getActivity() instanceof ZsSearchActivity) {
            // Search mode loads markets but no houses; the list fills only once searchByName runs
            // a query.
            sourceType = SOURCE_ZS_SEARCH;
            loadMarkets();

        } else if (getActivity() instanceof ZsTypeBuildActivity) {
            sourceType = SOURCE_TYPE_BUILD;
            // The last tab title 更多 becomes 装修, matching a popup that offers only decor in this
            // mode.
            headers.remove(headers.size()-1);
            headers.add("装修");

            loadMarkets();
            reloadHouses();

        } else if (getActivity() instanceof ZsMarketBuildActivity) {
            sourceType = SOURCE_MARKET_BUILD;
            // The region tab is dropped, so later headers shift left by one and offsetIndex
            // compensates.
            headers.remove(0);//remove 区域

            //load initial data
            reloadHouses();
        }

        //[2/2] 添加下拉头文件 -> popupViews
        initDropDownMenu();
    }

    private void initFilterData() {
        // In type-build mode the type list is left as it was, since that mode has no 类型 entry that
        // could show it.
        if (sourceType != SOURCE_TYPE_BUILD) {
            typeEntities.clear();
            typeEntities.add(new ChildEntity("不限"));
            typeEntities.add(new ChildEntity("写字楼"));
            typeEntities.add(new ChildEntity("产业园"));
            typeEntities.add(new ChildEntity("众创空间"));
            typeEntities.add(new ChildEntity("工位"));
            typeEntities.add(new ChildEntity("孵化器"));
        }

        decorEntities.clear();
        decorEntities.add(new ChildEntity("不限"));
        decorEntities.add(new ChildEntity("毛坯"));
        decorEntities.add(new ChildEntity("简装"));
        decorEntities.add(new ChildEntity("中装"));
        decorEntities.add(new ChildEntity("精装"));
        decorEntities.add(new ChildEntity("豪装"));
    }

    private void initDropDownMenu() {

        //1 区域/商圈
        if (sourceType != SOURCE_MARKET_BUILD) {
            // The region popup is built only when a region tab exists; in market-build mode
            // parentRecycler and childRecycler stay unset, which is why setupRecyclerViews has two
            // calls below.
            View parentChild = View.inflate(getActivity(), R.layout.lay_parent_child_recycler_view, null);
            parentRecycler = (RecyclerView) parentChild.findViewById(R.id.parent_recyclerView);
            childRecycler = (RecyclerView) parentChild.findViewById(R.id.child_recyclerView);
            parentChildContainer = parentChild;
        }

        //2 面积/单价
        areaRecycler = new RecyclerView(getActivity());
        priceRecycler = new RecyclerView(getActivity());

        //3 装修/more
        View headerParent = View.inflate(getActivity(), R.layout.lay_parent_child_recycler_view, null);
        mHeaderParentListView = (RecyclerView) headerParent.findViewById(R.id.parent_recyclerView);
        mHeaderChildListView = (RecyclerView) headerParent.findViewById(R.id.child_recyclerView);
        parentChildView = headerParent;

        if (sourceType != SOURCE_MARKET_BUILD)
            setupRecyclerViews(parentRecycler, childRecycler, areaRecycler, priceRecycler, mHeaderParentListView, mHeaderChildListView);
        else
            setupRecyclerViews(areaRecycler, priceRecycler, mHeaderParentListView, mHeaderChildListView);

        //area
        areaEntities.clear();
        areaEntities.add(new ChildEntity(UNLIMITED));
        // Seven area entries: 不限 at adapter position 0, and labels for indexes 0 to 5 at positions
        // 1 to 6, which is why onAreaSelected subtracts one.
        for (int i = 0; i < 6; i++) {
            areaEntities.add(new ChildEntity(AppUtils.getAreaLabel(i)));
        }

        //price
        priceEntities.clear();
        priceEntities.add(new ChildEntity(UNLIMITED));
        // In the same way, 不限 plus seven price labels for indexes 0 to 6.
        for (int i = 0; i < 7; i++) {
            priceEntities.add(new ChildEntity(AppUtils.getFeeLabel(i)));
        }

        //第二级
        headerParentEntities.clear();
        headerParentEntities.add(new ParentEntity("装修"));
        // Position 0 is always 装修 and position 1, when present, is 类型; onModeSelected relies on
        // this order.
        if (sourceType != SOURCE_TYPE_BUILD)
            headerParentEntities.add(new ParentEntity("类型"));

        initFilterData();


        //1 区域/商圈
        if (sourceType != SOURCE_MARKET_BUILD) {
            parentAdapter = new ParentAdapter(getActivity(), regionParents, parentRecycler);
            parentAdapter.setOnItemClickListener(this::onRegionSelected);
            childAdapter = new ChildAdapter(getActivity(), marketChildren, childRecycler);
            childAdapter.setOnItemClickListener(this::onMarketSelected);
        }

        //2 面积/单价
        areaAdapter = new ChildAdapter(getActivity(), areaEntities, areaRecycler);
        areaAdapter.setOnItemClickListener(this::onAreaSelected);
        priceAdapter = new ChildAdapter(getActivity(), priceEntities, priceRecycler);
        priceAdapter.setOnItemClickListener(this::onPriceSelected);

        //3 装修/more
        headerParentAdapter = new ParentAdapter(getActivity(), headerParentEntities, mHeaderParentListView);
        headerParentAdapter.setOnItemClickListener(this::onModeSelected);
        headerChildAdapter = new ChildAdapter(getActivity(), headerChildEntities, mHeaderChildListView);
        headerChildAdapter.setOnItemClickListener(this::onTypeSelected);


        // 添加下拉菜单 -> popupViews
        popupViews.clear();

        // Order must match headers: in market-build mode, for example, the headers are 面积, 单价, 更多
        // and the views are area, price and the decor/type panel.
        if (sourceType != SOURCE_MARKET_BUILD)
            popupViews.add(parentChildContainer);
        popupViews.add(areaRecycler);
        popupViews.add(priceRecycler);
        popupViews.add(parentChildView);

        mDropDownMenu.setDropDownMenu(headers, popupViews, contentView);
    }

    private void setupRecyclerViews(RecyclerView... views) {
        for (RecyclerView v : views) {
            v.setHasFixedSize(true);
            v.setLayoutManager(new LinearLayoutManager(getActivity()));
            v.setBackgroundResource(R.color.whiteC);//默认白色
        }
    }


    //============================= View clicks =============================

    final void openHouseDetail(int position) {
        // An out-of-range position does nothing.
        if (houses != null && houses.size() > position) {
            try {
                ZsHousesDetailActivity.start(houses.get(position).getId(), getActivity());
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception while opening the detail screen is shown as a toast instead of
                // propagating.
                App.showToast("^_^ 数据不完整");
            }
        }
    }

    final void onModeSelected(int position) {
        // In type-build mode only 装修 is listed, so position 1 never occurs there and the child
        // list always shows decor options.
        isTypeMode = position == 1;
        if (isTypeMode) {
            headerChildAdapter.setItems(typeEntities);
        } else {
            headerChildAdapter.setItems(decorEntities);
        }
    }

    final void onRegionSelected(int position) {

        marketChildren.clear();
        ParentEntity parentEntity = regionParents.get(position);
        String parentName = parentEntity.name;
        // The map key is rebuilt from the int that onMarketsLoaded parsed from it, so key "310"
        // gives regionId 310 and then "310" again.
        String regionId = "" + parentEntity.regionId;

        // The 不限 parent resets the search to the whole city and drops any market, restores the
        // plain region title and reloads at once, without showing a market list.
        if (parentName.equals(UNLIMITED)) {
            childAdapter.notifyDataSetChanged();

            buildRequest.regionId = cityId;
            buildRequest.marketId = null;
            mDropDownMenu.setTabText(headers.get(offsetIndex(0)));
            mDropDownMenu.closeMenu();
            reloadHouses();//刷新首页

        } else {
            buildRequest.regionId = parentEntity.regionId;

            // The leading 不限 child carries the region name, so choosing it titles the tab with the
            // region instead of 不限.
            ChildEntity defaultTrade = new ChildEntity(UNLIMITED);
            defaultTrade.parentName = parentName;
            marketChildren.add(defaultTrade);

            // Choosing a region sets regionId but does not reload; the query runs only once a
            // market entry is chosen.
            for (MarketsEntity market : marketsByRegion.get(regionId)) {
                ChildEntity childList = new ChildEntity(market.getName());
                childList.id = market.getId();
                childList.parentName = parentName;
                marketChildren.add(childList);
            }
            childAdapter.notifyDataSetChanged();
        }
    }

    final void onMarketSelected(int position) {

        // Position 0 is the region-wide 不限 entry, so the tab shows the region name; any other
        // position shows the market name.
        mDropDownMenu.setTabText(position == 0 ? marketChildren.get(position).parentName : marketChildren.get(position).name);
        buildRequest.marketId = marketChildren.get(position).id;
        mDropDownMenu.closeMenu();
        reloadHouses();//刷新首页
    }

    final void onAreaSelected(int position) {

        // Position 0 restores the header label; offsetIndex(1) picks 面积 whether or not the region
        // tab is present.
        mDropDownMenu.setTabText(position == 0 ? headers.get(offsetIndex(1)) : areaEntities.get(position).name);

        // Adapter position 0 (不限) becomes index -1 and the first label becomes 0, matching the
        // loop that built the labels; AppUtils decides what each index writes into the request.
        AppUtils.applyAreaFilter(buildRequest, position-1);

        mDropDownMenu.closeMenu();
        reloadHouses();//刷新首页
    }

    final void onPriceSelected(int position) {

        mDropDownMenu.setTabText(position == 0 ? headers.get(offsetIndex(2)) : priceEntities.get(position).name);

        AppUtils.applyFeeFilter(buildRequest, position-1);

        mDropDownMenu.closeMenu();
        reloadHouses();//刷新首页
    }

    private int offsetIndex(int index) {
        // Example: in market-build mode offsetIndex(1) returns 0, and headers.get(0) is 面积 because
        // 区域 was removed; every other mode returns the index unchanged.
        return sourceType == SOURCE_MARKET_BUILD ? --index : index;
    }

    final void onTypeSelected(int position) {

        //type and decor
        if (isTypeMode) {
            // Position 0 is 不限 and passes -1; the value written depends on
            // MoneyFormatter.toRequestValue.
            buildRequest.type = MoneyFormatter.toRequestValue(position-1);
            selectedType = position==0 ? null : typeEntities.get(position).name;
        } else {
            buildRequest.beautiful = MoneyFormatter.toRequestValue(position-1);
            selectedDecor = position==0 ? null : decorEntities.get(position).name;
        }
        //type --> title
        if (selectedType == null) {
            mDropDownMenu.setTabText(selectedDecor==null
                ? headers.get(offsetIndex(3))
                : selectedDecor);
        } else {//typeAndDecor
            mDropDownMenu.setTabText(selectedDecor==null
                ? selectedType
                : selectedType + "&" + selectedDecor);
        }

        mDropDownMenu.closeMenu();
        reloadHouses();//刷新首页
    }

    private void toggleListView(Void aVoid) {
        if (sortedFlag) {// view 正常模式
            houseSmallRecyclerView.setVisibility(View.VISIBLE);
            houseRecyclerView.setVisibility(View.GONE);
        } else {// view 排序模式
            houseSmallRecyclerView.setVisibility(View.GONE);
            houseRecyclerView.setVisibility(View.VISIBLE);
        }
        // Flipped after the change, so the flag tells the next click which list to show.
        sortedFlag = !sortedFlag;
    }

    private void loadMarkets() {
        // The city is read again here so the markets match the current preference rather than the
        // value captured earlier.
        cityId = (int) App.getInstance().getPreferencesHelper().getMerchantsCity();
        MapRepository restRepository = new MapRepository();
        restRepository.getMarkets(cityId, null).subscribe(new BaseSubscriber() {
            @Override public void onResult(Object result) {
                // The result is cast unchecked to a map from region id string to that region's
                // markets.
                onMarketsLoaded((Map<String, List<MarketsEntity>>) result);
            }

            @Override public void hideLoading() {
            }
        });
    }

    public void onMarketsLoaded(Map<String, List<MarketsEntity>> marketsResult) {
        marketsByRegion.clear();
        marketsByRegion.putAll(marketsResult);

        regionParents.clear();
        regionParents.add(new ParentEntity("不限"));
        // After the leading 不限, one region is added per key in HashMap iteration order, named
        // after the region of its first market.
        for (String key : marketsByRegion.keySet()) {
            try {
                MarketsEntity market = marketsByRegion.get(key).get(0);
                String regionName = market.getRegion();
                // Keeps only the last space-separated part, so "A B C" becomes "C".
                String[] split = regionName.split(" ");
                regionName = split[split.length - 1];
                ParentEntity ParentEntity = new ParentEntity(regionName);
                // A key that isn't an integer throws NumberFormatException and is skipped, so no
                // entry is added for it.
                ParentEntity.regionId = Integer.valueOf(key);
                regionParents.add(ParentEntity);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The adapter may not exist yet; because it is later built on this same list, data that
        // arrives first is still shown.
        if (parentAdapter != null)
            parentAdapter.notifyDataSetChanged();
    }

    public void searchByName(String searchQuery, rx.functions.Action0 loadingCallback) {
        // The name stays in buildRequest, so later filter reloads keep searching by it.
        buildRequest.name = searchQuery;
        loadHouses(loadingCallback);
    }

}
