/*
 * Shows two menus of functions as four-column grids and opens the activity attached to a tapped
 * entry. onCreate binds the views and then runs setupAppMenu and setupServiceMenu in turn. Each of
 * those fills its list only if it is empty, sets up its grid and adapter, and installs a click
 * listener that maps the tapped position back to the list entry's class. In the app menu, the
 * three fee-payment entries also go through canStartFunc. That check blocks them and offers the
 * company list when the current user has no company id.
 */
package com.galsavex.ishangban.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.local.FuncMenu;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.funcs.CompanyListAactivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncCarActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncElectricActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncHotlineListActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncMerchantsActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncParkCompanyActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncRepairActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncSuggestActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncTenementActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncWaterActivity;
import com.galsavex.ishangban.ui.adapter.FuncMenuAdapter;
import com.galsavex.ishangban.util.DialogUtils;

import rx.functions.Action0;

import java.util.ArrayList;

/**
 * 应用列表
 */
public class FuncMoreActivity extends BaseActivity {

    @BindView(R.id.app_recyclerView)
    RecyclerView mAppRecyclerView;
    @BindView(R.id.pay_recyclerView)
    RecyclerView mPayRecyclerView;
    @BindView(R.id.service_recyclerView)
    RecyclerView mServiceRecyclerView;

    /**
     * Each list is filled only while empty, so running a setup method again does not add duplicate
     * entries.
     */
    ArrayList<FuncMenu> appMenus = new ArrayList<>();
    ArrayList<FuncMenu> payMenus = new ArrayList<>();
    ArrayList<FuncMenu> serviceMenus = new ArrayList<>();
    FuncMenuAdapter appAdapter, serviceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupAppMenu();
        setupServiceMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.func_more, menu);
        return true;
    }

    private void setupAppMenu() {

        if (appMenus.size() == 0) {
            appMenus.add(new FuncMenu("物业报修", R.mipmap.ic_func_repair, FuncRepairActivity.class));
            appMenus.add(new FuncMenu("园区招商", R.mipmap.ic_func_building, FuncMerchantsActivity.class));
            appMenus.add(new FuncMenu("园区热线", R.mipmap.ic_func_contact, FuncHotlineListActivity.class));
            // The click switch below refers to these entries by position, so order matters here.
            // The three fee entries must stay at positions 4, 5 and 6. If they shift, they fall
            // into the default branch and open with no company check.
            appMenus.add(new FuncMenu("车位缴费", R.mipmap.ic_func_car, FuncCarActivity.class));

            appMenus.add(new FuncMenu("缴纳物业费", R.mipmap.ic_func_house_fee, FuncTenementActivity.class));
            appMenus.add(new FuncMenu("缴纳水费", R.mipmap.ic_func_water_fee, FuncWaterActivity.class));
            appMenus.add(new FuncMenu("缴纳电费", R.mipmap.ic_func_electric_fee, FuncElectricActivity.class));

        }

        mAppRecyclerView.setHasFixedSize(true);
        // With four columns, the seven entries form two rows: four in the first and three in the
        // second.
        mAppRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));

        // The first call only constructs the adapter around the recycler view. setAdapter runs
        // here only when an adapter already exists from an earlier call.
        if (appAdapter == null) {
            appAdapter = new FuncMenuAdapter(activity, appMenus, mAppRecyclerView);
        } else {
            mAppRecyclerView.setAdapter(appAdapter);
        }
        appAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int localPosition) {
                // The size check ignores positions beyond the list, and entries whose class is
                // null are skipped.
                if (appMenus != null && appMenus.size() > localPosition) {
                    Class<?> clazz = appMenus.get(localPosition).clazz;
                    if (clazz != null) {
                        switch (localPosition) {
                            // Positions 4 to 6 are the fee entries. For these, the activity starts
                            // only if canStartFunc allows it, while any other position starts at
                            // once.
                            case 4://缴纳物业费
                            case 5://缴纳水费
                            case 6://缴纳电费
                                if ( canStartFunc(FuncMoreActivity.this, clazz)) {
                                    startActivity(new Intent(FuncMoreActivity.this ,clazz));
                                }
                                break;
                            default:
                                startActivity(new Intent(FuncMoreActivity.this ,clazz));
                                break;
                        }


                    }
                }
            }
        });
    }

    /**
     * Returns true for any class other than the three fee screens. For a fee screen, it reads the
     * current user's company id from the App singleton, so that user entity must be non-null. For
     * example, FuncWaterActivity with a null company id shows the dialog and returns false, and
     * with a company id set the loop breaks and returns true. The dialog's callback navigates to
     * the company list screen.
     */
    private boolean canStartFunc(Activity activity, Class<?> clazz) {

        final Class<?>[] permissionNeedClazz = {FuncTenementActivity.class, FuncWaterActivity.class, FuncElectricActivity.class};

        for (final Class<?> menuClazz : permissionNeedClazz) {
            // This compares Class objects by reference, which is exact identity for classes loaded
            // by the same loader.
            if (clazz == menuClazz) {
                if (App.getInstance().getDataManager().mUserEntity.getCompanyId() == null) {
                    //没关联企业，不能使用此功能
                    DialogUtils.showMessageWithCallback(activity, "请关联您的企业!", new Action0() {
                        @Override
                        public void call() {
                            navigateTo(CompanyListAactivity.class);
                        }
                    });
                    return false;
                }
                break;
            }
        }
        return true;
    }

    private void setupServiceMenu() {


        // The three service entries fill one row of the four-column grid, leaving one cell empty.
        if (serviceMenus.size() == 0) {
            serviceMenus.add(new FuncMenu("会议室预定", R.mipmap.ic_func_meeting_room, MeetingRoomListActivity.class));
            serviceMenus.add(new FuncMenu("园区企业", R.mipmap.ic_func_park, FuncParkCompanyActivity.class));
            serviceMenus.add(new FuncMenu("建议投诉", R.mipmap.ic_func_suggest, FuncSuggestActivity.class));
        }

        mServiceRecyclerView.setHasFixedSize(true);
        mServiceRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));

        // As in setupAppMenu, setAdapter is called only when the adapter already exists. The first
        // call just constructs it.
        if (serviceAdapter == null) {
            serviceAdapter = new FuncMenuAdapter(activity, serviceMenus, mServiceRecyclerView);
        } else {
            mServiceRecyclerView.setAdapter(serviceAdapter);
        }
        // Service entries have no company check: any in-range entry with a non-null class is
        // opened directly.
        serviceAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int localPosition) {
                if (serviceMenus != null && serviceMenus.size() > localPosition) {
                    Class<?> clazz = serviceMenus.get(localPosition).clazz;
                    if (clazz != null) {
                        startActivity(new Intent(FuncMoreActivity.this, clazz));
                    }
                }
            }
        });

    }
}
