package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.ui.fragment.MerchantsFragment;
import com.galsavex.ishangban.ui.fragment.merchants.ConsultFragment;
import com.galsavex.ishangban.ui.fragment.merchants.HousesSourceFragment;
import com.galsavex.ishangban.ui.fragment.merchants.ZsMapFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 招商: hosts the office-rental tabs (home, building list, map, consult) under a bottom radio group.
 * The toolbar shows the merchants city, which opens the city picker, and a search box, which opens
 * ZsSearchActivity in the mode of the tab shown.
 */
public class MerchantsActivity extends BaseToolbarActivity {

    @BindView(R.id.location_tv)
    TextView mLocationTv;
    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.tab_rg)
    RadioGroup mTabRg;

    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private HousesSourceFragment housesFragment;
    private ZsMapFragment mapFragment;
    private int currentIndex = 0;
    /**
     * The city whose markets the list and map tabs hold; Long.MAX_VALUE until they are loaded.
     */
    private long marketsCity = Long.MAX_VALUE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchants;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");
        showCityName();
        initTabs();

        com.jakewharton.rxbinding.view.RxView.clicks(mLocationTv).subscribe(MerchantsCallback.create(this));
        mSearchEt.setOnTouchListener(MerchantsTouchListener.create(this));
    }

    /**
     * Tab order: 0 home, 1 building list, 2 map, 3 consult. The fragments are kept by tag, so a
     * recreated activity reuses the ones the fragment manager restored.
     */
    private void initTabs() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        addTab(transaction, new MerchantsFragment());
        housesFragment = (HousesSourceFragment) addTab(transaction, HousesSourceFragment.newInstance(null));
        mapFragment = (ZsMapFragment) addTab(transaction, new ZsMapFragment());
        addTab(transaction, new ConsultFragment());
        transaction.show(fragments.get(currentIndex)).commit();

        mTabRg.setOnCheckedChangeListener(this::onTabChecked);
        ((RadioButton) mTabRg.getChildAt(currentIndex)).setChecked(true);
    }

    private BaseFragment addTab(FragmentTransaction transaction, BaseFragment fragment) {
        String tag = "tab" + fragments.size();
        BaseFragment added = (BaseFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (added == null) {
            added = fragment;
            transaction.add(R.id.fragment_container, added, tag);
        }
        transaction.hide(added);
        fragments.add(added);
        return added;
    }

    private void onTabChecked(RadioGroup group, int checkedId) {
        int index = group.indexOfChild(group.findViewById(checkedId));
        if (index == currentIndex) return;
        getSupportFragmentManager().beginTransaction()
                .hide(fragments.get(currentIndex))
                .show(fragments.get(index))
                .commit();
        currentIndex = index;
        refreshTab();
    }

    /**
     * Called by MerchantsFragment, e.g. its "more" link selects tab 1, the building list.
     */
    public void selectTab(int index) {
        ((RadioButton) mTabRg.getChildAt(index)).setChecked(true);
    }

    /**
     * Inside this activity the list and the map build their content only when asked, so each
     * showing lets them rebuild for a changed city.
     */
    private void refreshTab() {
        fragments.get(currentIndex).onHidden();
        if (fragments.get(currentIndex) == housesFragment) {
            housesFragment.refreshIfCityChanged();
            loadMarkets();
        } else if (fragments.get(currentIndex) == mapFragment) {
            mapFragment.ensureContent();
            loadMarkets();
        }
    }

    /**
     * The region and market filters of the list and the map come from one load per city.
     */
    private void loadMarkets() {
        long city = App.getInstance().getPreferencesHelper().getMerchantsCity();
        if (city == Long.MAX_VALUE || city == marketsCity) return;
        marketsCity = city;
        new MapRepository().getMarkets((int) city, null)
                .subscribe(new BaseSubscriber<Map<String, List<MarketsEntity>>>() {
                    @Override
                    public void onResult(Map<String, List<MarketsEntity>> marketsByRegion) {
                        housesFragment.onMarketsLoaded(marketsByRegion);
                        mapFragment.onMarketsLoaded(marketsByRegion);
                    }

                    @Override
                    public void hideLoading() {
                    }
                });
    }

    private void showCityName() {
        if (App.getInstance().getPreferencesHelper().getMerchantsCity() == Long.MAX_VALUE) {
            mLocationTv.setText("选择城市");
        } else {
            mLocationTv.setText(App.getInstance().getPreferencesHelper().getMerchantsCityName());
        }
    }

    /**
     * City label clicked: the picker (type 1) stores the chosen city as the merchants city.
     */
    void storePortrait(Void aVoid) {
        // Request code 123 must match onActivityResult.
        PickCityActivity.start(1, 123, this);
    }

    /**
     * The search box never takes input here: a touch opens the search screen instead, on the map
     * when the map tab is shown and on the building list otherwise.
     */
    boolean cancelSearch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ZsSearchActivity.start(this, fragments.get(currentIndex) == mapFragment);
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123 && resultCode == RESULT_OK) {
            showCityName();
            refreshTab();
        }
    }

    @Override
    public void onBackPressed() {
        // An open filter menu of the list or the map is closed first.
        if (fragments.get(currentIndex) == housesFragment && housesFragment.closeDropDownIfOpen()) return;
        if (fragments.get(currentIndex) == mapFragment && mapFragment.handleBack()) return;
        super.onBackPressed();
    }
}
