/*
 * Two-level picker that loads the markets of the merchant city saved in preferences, lists their
 * regions on the left and, once a region is tapped, that region's markets on the right. Tapping a
 * market returns the chosen region and market to the caller as a RegionPickResult under
 * "region_pick_result" and closes the screen. The shared `regionResult` gets its region fields
 * from `selectParentRegion` and its market fields from `returnPickedMarket`, so a market can be
 * returned only after a region has filled the child list. The network result replaces
 * `marketsByRegion` and the parent list, and it never touches the child list.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.data.entity.ChildEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.entity.ParentEntity;
import com.galsavex.ishangban.data.result.RegionPickResult;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.adapter.ChildAdapter;
import com.galsavex.ishangban.ui.adapter.ParentAdapter;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegionPickActivity extends BaseActivity {
    @BindView(R.id.parent_recyclerView)
    LoadMoreRecyclerView mParentRecyclerView;
    @BindView(R.id.child_recyclerView)
    LoadMoreRecyclerView mChildRecyclerView;

    ParentAdapter parentAdapter;
    ChildAdapter childAdapter;

    ArrayList<ChildEntity> childEntities = new ArrayList<>();
    ArrayList<ParentEntity> parentEntities = new ArrayList<>();

    /**
     * Keys are region ids as decimal strings. `onRegionsLoaded` fills this map, and
     * `selectParentRegion` reads it back by turning `regionId` into a string.
     */
    private Map<String, List<MarketsEntity>> marketsByRegion = new HashMap<>();

    /**
     * One object is reused for the life of the screen, so the returned result pairs the last
     * tapped region with the tapped market.
     */
    private RegionPickResult regionResult = new RegionPickResult();


    /**
     * `position` indexes `childEntities`, which holds only the markets of the most recently
     * selected region.
     */
    void returnPickedMarket(int position) {
        regionResult.mMarketId = childEntities.get(position).id;
        regionResult.mMarketName = childEntities.get(position).name;
        Intent intent = new Intent();
        intent.putExtra("region_pick_result", regionResult);
        setResult(Activity.RESULT_OK, intent);
        // `setResult` must come before `onBackPressed` so the caller receives RESULT_OK with the
        // extra when the activity finishes.
        onBackPressed();
    }

    /**
     * The caller gets the pick in `onActivityResult` with the same requestCode, under the extra
     * "region_pick_result".
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, RegionPickActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Rebuilds the child list for the tapped region. The rebuilt key must exist in
     * `marketsByRegion`, since a missing key makes `get` return null for the loop.
     */
    final void selectParentRegion(int position) {
        childEntities.clear();

        ParentEntity parentEntity = parentEntities.get(position);
        String parentName = parentEntity.name;
        // For example, a `regionId` of 12 gives the key "12".
        String regionKey = "" + parentEntity.regionId;
        regionResult.mRegionId = parentEntity.regionId;
        regionResult.mRegionName = parentEntity.name;
        for (MarketsEntity market : marketsByRegion.get(regionKey)) {
            ChildEntity childEntity = new ChildEntity(market.getName());
            childEntity.id = market.getId();
            childEntity.parentName = parentName;
            childEntities.add(childEntity);
        }
        childAdapter.notifyDataSetChanged();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.lay_parent_child_recycler_view;
    }

    private void initProgressDialog() {
        // The stored city value is narrowed to int before it is passed to the repository.
        int merchantCityId = (int) App.getInstance().getPreferencesHelper().getMerchantsCity();
        MapRepository mapRepository = new MapRepository();
        mapRepository.getMarkets(merchantCityId, null)
                .subscribe(new BaseSubscriber() {

                    // The previous map and parent list are replaced wholesale, while any child
                    // list shown earlier stays until another region is tapped.
                    public void onRegionsLoaded(Map<String, List<MarketsEntity>> entityMap) {
                        marketsByRegion.clear();
                        marketsByRegion.putAll(entityMap);
                        parentEntities.clear();

                        // HashMap iteration order is unspecified, so the order of regions on
                        // screen follows no sort.
                        for (String region : marketsByRegion.keySet()) {
                            try {
                                // the region name is the last space-separated part of the first market's region
                                String[] regionNameArray = marketsByRegion.get(region).get(0).getRegion().split(" ");
                                // For example, a region string "A B C" gives "C", and a string
                                // with no spaces is used whole. `get(0)` expects each region to
                                // have at least one market.
                                String regionName = regionNameArray[regionNameArray.length - 1];
                                ParentEntity parentEntity = new ParentEntity(regionName);
                                // A key that is not numeric throws NumberFormatException, which is
                                // caught below, so that region is skipped and the remaining
                                // regions still load.
                                parentEntity.regionId = Integer.valueOf(region);
                                parentEntities.add(parentEntity);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        parentAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void hideLoading() {
                    }

                    @Override
                    public void onResult(Object result) {
                        // An unchecked cast: this code treats the emitted result as the
                        // region-keyed market map.
                        onRegionsLoaded((Map<String, List<MarketsEntity>>) result);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mParentRecyclerView.setHasFixedSize(true);
        mParentRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mChildRecyclerView.setHasFixedSize(true);
        mChildRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // init adapter
        parentAdapter = new ParentAdapter(activity, parentEntities, mParentRecyclerView);
        // A region tap rebuilds the child list, and a market tap returns the result.
        parentAdapter.setOnItemClickListener(position -> selectParentRegion(position));

        childAdapter = new ChildAdapter(activity, childEntities, mChildRecyclerView);
        childAdapter.setOnItemClickListener(position -> returnPickedMarket(position));
        // Despite its name, this call starts the market load that fills the parent list.
        initProgressDialog();
    }
}
