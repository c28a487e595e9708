/*
 * Shows a city picker: a hot-city group, then one group per letter and a final "#" group, filled
 * from the open-area list loaded through LifeApiClient. setData builds the empty groups and calls
 * loadData, whose result is sorted into them by fillCities. The side letter bar scrolls the list
 * to a group's header. selectCity stores the chosen id and name in the preference pair picked by
 * the "type" extra, then finishes with RESULT_OK for the caller of start.
 */
package com.galsavex.ishangban.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.AreaEntity;
import com.galsavex.ishangban.ui.BaseStickyRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.PickCityAdapter;
import com.galsavex.ishangban.ui.widget.SideLetterBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PickCityActivity extends BaseStickyRecyclerViewActivity<PickCityAdapter.CityGroup> {

    /**
     * Order fixes the group order after the hot group; "#" must stay last because fillCities puts
     * every unmatched area into the last group.
     */
    private final static String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    @BindView(R.id.textFirst)
    TextView mTextFirst;
    @BindView(R.id.slide)
    SideLetterBar mSideLetterBar;

    /**
     * Maps a letter to a group index, then to an adapter position via the section-header lookup.
     * Integer.MAX_VALUE marks "no group found", and in that case nothing scrolls. For example, "B"
     * matches group 2 (0 is hot, 1 is A), and the list scrolls to that section's header.
     */
    private SideLetterBar.LetterChangeListener letterListener = new SideLetterBar.LetterChangeListener() {
        @Override
        public void onLetterChanged(String letter) {
            if (mTextFirst != null) {
                mTextFirst.setText(letter);
            }
            if (mRecyclerView != null) {
                int position = Integer.MAX_VALUE;

                // "热" is the first entry of the side bar and stands for the hot cities group
                if (!letter.equals("热")) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).title.equals(letter)) {
                            position = i;
                            break;
                        }
                    }
                } else {
                    position = 0;
                }

                if (position != Integer.MAX_VALUE)
                    mRecyclerView.scrollToPosition(adapter.getAdapterPositionForSectionHeader(position));
            }
        }
    };

    /**
     * Selects which preference pair selectCity writes (0, 1 or 2); Integer.MAX_VALUE when the
     * extra is missing.
     */
    private int type;
    private LifeApiClient presenter;

    private LifeApiClient getPresenter() {
        if (presenter == null) {
            presenter = new LifeApiClient();
        }
        return presenter;
    }

    /**
     * The type travels under the key "entity"; the caller receives RESULT_OK through requestCode
     * once a city is picked.
     */
    public static void start(int type, int requestCode, Activity context) {
        Intent starter = new Intent(context, PickCityActivity.class);
        starter.putExtra("entity", type);
        context.startActivityForResult(starter, requestCode);
    }

    /**
     * Requires setData to have built the groups first, because group 0 and the last group are
     * indexed directly. Each group is emptied first, so a reload does not duplicate cities. A hot
     * area is copied into group 0 as a new object with type 1, so the later setType(2) on the
     * original does not change that copy. The original is still filed under its letter group with
     * type 2.
     */
    private void fillCities(List<AreaEntity> areas) {
        if (items != null && !items.isEmpty()) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).cities != null) {
                    items.get(i).cities.clear();
                }
            }
        }
        if (areas != null && !areas.isEmpty()) {
            for (AreaEntity area : areas) {
                if (area.isHot()) {
                    AreaEntity city = new AreaEntity();
                    city.setType(1);//热门
                    city.setCity(area.getCity());
                    city.setCityId(area.getCityId());
                    city.setId(area.getId());
                    items.get(0).cities.add(city);// 热门
                }
                boolean add = false;
                for (PickCityAdapter.CityGroup g : items) {
                    if (area.getCityFirst().equals(g.title)) {
                        area.setType(2);
                        g.cities.add(area);
                        add = true;
                        break;
                    }
                }
                if (!add) {
                    area.setType(2);
                    items.get(items.size() - 1).cities.add(area);
                }
            }
        }
    }

    private void setupViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_city;
    }

    @Override
    public RecyclerView.Adapter createAdapter(ArrayList<PickCityAdapter.CityGroup> items, RecyclerView mRecyclerView) {
        return new PickCityAdapter(items, this);
    }

    /**
     * Groups are built only when the list is empty: 1 hot group plus 27 entries from letters gives
     * 28 groups. A reused list keeps its groups, and fillCities clears them.
     */
    @Override
    public void setData(ArrayList<PickCityAdapter.CityGroup> items) {
        if (items.isEmpty()) {
            items.add(0, new PickCityAdapter.CityGroup("热门城市"));
            for (String letter : letters) {
                items.add(new PickCityAdapter.CityGroup(letter));
            }
        }
        loadData();
    }

    @Override
    protected boolean isStickyEnabled() {
        return false;
    }

    @Override
    public void onRefresh3() {

    }

    /**
     * Any type other than 0, 1 or 2 saves nothing but still returns RESULT_OK.
     */
    public void selectCity(long id, String name) {
        if (type == 0) {
            App.getInstance().getPreferencesHelper().setCityId(id);
            App.getInstance().getPreferencesHelper().setCityName(name);
        } else if (type == 1) {
            App.getInstance().getPreferencesHelper().setMerchantsCity(id);
            App.getInstance().getPreferencesHelper().setMerchantsCityName(name);
        } else if (type == 2) {
            App.getInstance().getPreferencesHelper().setRestaurantCity(id);
            App.getInstance().getPreferencesHelper().setRestaurantCityName(name);
        }
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Cancels any running request first, so only one load updates the groups. Refreshing starts on
     * subscribe, and hideLoading ends it whether the load succeeded or not.
     */
    @Override
    public void loadData() {
        cancelRequests();
        subscription = getPresenter().listOpenAreas().doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
                startRefreshing();
            }
        }).subscribe(new BaseSubscriber<List<AreaEntity>>() {
            @Override
            public void onResult(List<AreaEntity> areaEntities) {
                fillCities(areaEntities);
            }

            @Override
            public void hideLoading() {
                onLoadComplete();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The side bar shows "热" before the letters. The list holds 28 items while letters holds
        // 27, so toArray allocates a new array and the static letters array is left unchanged.
        List<String> list = new ArrayList<>(letters.length + 1);
        list.add("热");
        list.addAll(Arrays.asList(letters));
        mSideLetterBar.setLetters(list.toArray(letters));
        mSideLetterBar.setOverlay(mTextFirst);
        mSideLetterBar.setOnLetterChangeListener(letterListener);

        // A missing extra leaves the sentinel value, and the screen closes.
        type = getIntent().getIntExtra("entity", Integer.MAX_VALUE);
        if (type == Integer.MAX_VALUE) {
            finish();
        }

        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
