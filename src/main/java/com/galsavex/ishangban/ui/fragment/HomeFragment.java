/*
 * Drives the home screen. Once views are bound, it fills a four-column grid of function shortcuts,
 * subscribes header clicks, and loads the chosen park's top notice and a set of ad images into a
 * pager. The chosen park lives in the app preferences, where an id of Long.MAX_VALUE means none
 * has been picked; loadPark, checkParkSelected and menu clicks all test for it. Picking a park
 * goes through selectPark, which listens on RxBus for ParkSelection events and opens the selection
 * screen tagged 10. onParkChanged then stores the result and reloads the notice. onDestroyView
 * releases the pager and both stored subscriptions.
 */
package com.galsavex.ishangban.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.NotifyEntity;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.data.local.FuncMenu;
import com.galsavex.ishangban.events.ParkSelection;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseToolbarFragment;
import com.galsavex.ishangban.ui.activity.FuncMoreActivity;
import com.galsavex.ishangban.ui.activity.HomeParkSelectActivity;
import com.galsavex.ishangban.ui.activity.ParkNotifyListActivity;
import com.galsavex.ishangban.ui.activity.funcs.CompanyListAactivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncCarActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncElectricActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncHotlineListActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncMerchantsActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncRepairActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncTenementActivity;
import com.galsavex.ishangban.ui.activity.funcs.FuncWaterActivity;
import com.galsavex.ishangban.ui.activity.merchants.DelegateHouseActivity;
import com.galsavex.ishangban.ui.activity.merchants.HousePublishActivity;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;
import com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity;
import com.galsavex.ishangban.ui.adapter.FuncMenuAdapter;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;
import com.galsavex.ishangban.ui.widget.ImageViewPager;
import com.galsavex.ishangban.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class HomeFragment extends BaseToolbarFragment {
    @BindView(R.id.toolbar_title_tv)
    TextView mToolbarTitleTv;

    @BindView(R.id.restaurant_tv)
    TextView mRestaurantTv;

    @BindView(R.id.office_tv)
    TextView mOfficeTv;

    @BindView(R.id.func_recyclerView)
    RecyclerView mFuncRecyclerView;

    @BindView(R.id.notice_tv)
    TextView mNoticeTv;

    @BindView(R.id.proxyRoom_tv)
    TextView mProxyRoomTv;

    @BindView(R.id.roomLaunch_tv)
    TextView mRoomLaunchTv;

    @BindView(R.id.ad_viewPager)
    ImageViewPager mAdViewPager;

    @BindView(R.id.scrollView)
    NestedScrollView mScrollView;

    @BindView(R.id.btnNotify)
    LinearLayout mBtnNotify;

    /**
     * Stays null until selectPark first runs. It is created at most once per view.
     */
    private rx.Subscription parkSubscription;

    /**
     * Holds the ad request started by loadAds so onDestroyView can unsubscribe it. It is null
     * before loadAds runs and after the view is destroyed.
     */
    private rx.Subscription adSubscription;


    /**
     * Created on the first initFuncMenu call and kept on the fragment, so a recreated view reuses
     * it instead of building another.
     */
    private FuncMenuAdapter funcMenuAdapter;
    /**
     * Shortcut entries in grid order; the click listener indexes this list by adapter position. It
     * is filled only while empty, so repeated initFuncMenu calls leave exactly eight entries.
     */
    private ArrayList<FuncMenu> funcMenus = new ArrayList<>();
    /**
     * The one list handed to every ImagePagerAdapter built in loadAds; each ad result clears and
     * refills it in place.
     */
    ArrayList<AdEntity> adEntities = new ArrayList<>();
    ImagePagerAdapter<AdEntity> adAdapter;
    /**
     * Created lazily by getParkModel and reused for every notice request.
     */
    private ParkApiClient parkModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onHidden() {
        super.onHidden();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must happen here, before onViewCreated runs initViews, because initViews reads
        // the bound fields immediately.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mAdViewPager.release();
        if (parkSubscription != null && !parkSubscription.isUnsubscribed()) {
            parkSubscription.unsubscribe();
        }
        // Nulling the field lets selectPark, which subscribes only while it is null, subscribe
        // again once the view is recreated.
        parkSubscription = null;
        if (adSubscription != null && !adSubscription.isUnsubscribed()) {
            adSubscription.unsubscribe();
        }
        // Cleared so a recreated view's loadAds stores a fresh request in place of this finished
        // one.
        adSubscription = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    private void initViews() {
        initFuncMenu();
        // A TextView with marquee ellipsizing only scrolls while selected, so a long notice title
        // can move across the bar.
        mNoticeTv.setSelected(true);

        // The toolbar title, the four entry text views and the notice button each get their click
        // stream subscribed with a callback wrapping this fragment.
        com.jakewharton.rxbinding.view.RxView.clicks(mToolbarTitleTv)
                .subscribe(HomeFragmentAction.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(mRestaurantTv)
                .subscribe(HomeECallback.create(this));


        com.jakewharton.rxbinding.view.RxView.clicks(mOfficeTv)
                .subscribe(HomeDCallback.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(mProxyRoomTv)
                .subscribe(HomeCCallback.create(this));

        com.jakewharton.rxbinding.view.RxView.clicks(mRoomLaunchTv)
                .subscribe(HomeUpdateCallback.create(this));


        com.jakewharton.rxbinding.view.RxView.clicks(mBtnNotify)
                .subscribe(HomeRefreshCallback.create(this));

        // loadPark may stop at the park prompt without loading a notice. loadAds runs regardless,
        // since its request takes a fixed argument and not the park id.
        loadPark();
        loadAds();
    }

    private void loadPark() {
        // With no park chosen, a dialog that cannot be cancelled asks for one and no notice loads.
        // Otherwise the stored park name becomes the title and the notice for the stored id is
        // loaded.
        if (App.getInstance().getPreferencesHelper().getParkId() == Long.MAX_VALUE) {
            new AlertDialog.Builder(getActivity())
                    .setCancelable(false)
                    .setMessage("请先选择园区")
                    .setPositiveButton("确认", HomeDialogClickListener.create(this))
                    .create()
                    .show();
        } else {
            mToolbarTitleTv.setText(App.getInstance().getPreferencesHelper().getParkName());
            loadNotices();
        }
    }

    /**
     * Has the (dialog, which) shape of a dialog button handler; it ignores both arguments and goes
     * straight to selectPark.
     */
    void onSelectParkClicked(DialogInterface dialog, int which) {
        selectPark();
    }

    private void initFuncMenu() {

        // The list outlives the view, so it is filled only when empty; otherwise each recreated
        // view would append another eight entries.
        if (funcMenus.size() == 0) {
            funcMenus.add(new FuncMenu("物业报修", R.mipmap.ic_func_repair, FuncRepairActivity.class));
            funcMenus.add(new FuncMenu("园区招商", R.mipmap.ic_func_building, FuncMerchantsActivity.class));
            funcMenus.add(new FuncMenu("园区热线", R.mipmap.ic_func_contact, FuncHotlineListActivity.class));
            funcMenus.add(new FuncMenu("车位缴费", R.mipmap.ic_func_car, FuncCarActivity.class));
            funcMenus.add(new FuncMenu("缴纳物业费", R.mipmap.ic_func_house_fee, FuncTenementActivity.class));
            funcMenus.add(new FuncMenu("缴纳水费", R.mipmap.ic_func_water_fee, FuncWaterActivity.class));
            funcMenus.add(new FuncMenu("缴纳电费", R.mipmap.ic_func_electric_fee, FuncElectricActivity.class));
            funcMenus.add(new FuncMenu("更多", R.mipmap.ic_more_func, FuncMoreActivity.class));
        }

        mFuncRecyclerView.setHasFixedSize(true);
        // Four columns holding eight single-span entries give two full rows.
        mFuncRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // On the first call the adapter receives the RecyclerView through its constructor and
        // setAdapter is not called here. On later calls the kept adapter is attached to the newly
        // bound RecyclerView.
        if (funcMenuAdapter == null) {
            funcMenuAdapter = new FuncMenuAdapter(getActivity(), funcMenus, mFuncRecyclerView);
        } else {
            mFuncRecyclerView.setAdapter(funcMenuAdapter);
        }

        // A click passes four gates in turn: logged in (otherwise a toast), park chosen, position
        // inside funcMenus, and a non-null target class. Only then does checkCompanyBound decide
        // whether the activity starts.
        funcMenuAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (isLoggedIn()) {
                    if (checkParkSelected()) {
                        if (funcMenus != null && funcMenus.size() > position) {
                            Class clazz = funcMenus.get(position).clazz;
                            if(clazz!=null) {
                                // Both branches run the same check and start, so the outcome does
                                // not depend on position. For example, position 5 maps to
                                // FuncWaterActivity, which needs a company, while position 0 maps
                                // to FuncRepairActivity and starts straight away.
                                switch (position) {
                                    case 4:
                                    case 5:
                                    case 6:
                                        if (checkCompanyBound(getActivity(), clazz)) {
                                            startActivity(new Intent(getActivity(), clazz));
                                        }
                                        break;
                                    default:
                                        if (checkCompanyBound(getActivity(), clazz)) {
                                            startActivity(new Intent(getActivity(), clazz));
                                        }
                                }
                            }
                        }
                    }
                } else {
                    showToast("请登录后查看");
                }
            }
        });
    }

    /**
     * 检查是否选择之后社区
     *
     * @return 是否继续执行
     */
    private boolean checkParkSelected() {
        // Uses the same Long.MAX_VALUE test as loadPark, but only shows a toast instead of
        // prompting for a park.
        if (App.getInstance().getPreferencesHelper().getParkId() == Long.MAX_VALUE) {
            showToast("请先选择园区后查看");
            return false;
        }
        return true;
    }

    /**
     * 检查要操作的功能是否与被当前企业绑定
     *
     * @param activity 当前activity
     * @param clazz    当前class
     * @return 是否继续执行
     */
    private boolean checkCompanyBound(Activity activity, Class clazz) {
        // The target is matched by class identity against these three screens, and any other class
        // passes. If the target is listed and the current user has no company id, a message is
        // shown whose callback opens the company list. Returning false then keeps the caller from
        // starting the activity.
        Class[] bounds = {
                FuncTenementActivity.class,
                FuncWaterActivity.class,
                FuncElectricActivity.class,
        };
        for (Class boundClass : bounds) {
            if ((clazz == boundClass)) {
                if (App.getInstance().getDataManager().mUserEntity.getCompanyId() == null) {
                    DialogUtils.showMessageWithCallback(activity, "请关联您的企业!", new rx.functions.Action0() {
                        @Override
                        public void call() {
                            openActivity(CompanyListAactivity.class);
                        }
                    });
                    return false;
                }
            }
        }

        return true;
    }


    void onNoticeClicked(Void o) {
        // Opens the notice list without the token test that startIfLoggedIn applies to the other
        // entries.
        openActivity(ParkNotifyListActivity.class);
    }

    private void startIfLoggedIn(Class clazz) {
        // TextUtils.isEmpty is true for a null or empty token, so either case goes to resetState
        // instead of opening the screen.
        if (TextUtils.isEmpty(App.getInstance().getPreferencesHelper().getToken())) {
            resetState();
        } else {
            openActivity(clazz);
        }
    }

    void onPublishHouseClicked(Void o) {
        startIfLoggedIn(HousePublishActivity.class);
    }

    /**
     * 委托选房
     */
    final void onDelegateClicked(Void o) {
        startIfLoggedIn(DelegateHouseActivity.class);
    }

    final void onMerchantsClicked(Void o) {
        startIfLoggedIn(MerchantsActivity.class);
    }

    final void onRestaurantClicked(Void o) {
        startIfLoggedIn(RestaurantActivity.class);
    }

    final void onOfficeClicked(Void o) {
        selectPark();
    }


    void onParkChanged(ParkSelection parkEntity){
        // 10 marks selections requested from this page, see selectPark()
        if(parkEntity.position==10){
            // Writing the id and name to preferences makes later loadPark and checkParkSelected
            // calls see a chosen park. The title and notice are then refreshed for the new park.
            // Events with any other position change nothing.
            ParkEntity park=parkEntity.park;
            App.getInstance().getPreferencesHelper().setParkId(park.getId());
            App.getInstance().getPreferencesHelper().setParkName(park.getName());
            mToolbarTitleTv.setText(park.getName());
            loadNotices();
        }
    }


    private void selectPark() {
        // The subscription is made before the selection screen starts, so a ParkSelection posted
        // while that screen is open can be received.
        if (parkSubscription == null) {
            parkSubscription= RxBus.getInstance()
                    .observe(ParkSelection.class)
                    .subscribe(HomeDataCallback.create(this));
        }

        Intent intent = new Intent(getActivity(), HomeParkSelectActivity.class);
        // The extra 10 is the same value onParkChanged accepts, which ties the selection back to
        // this page.
        intent.putExtra("entity", 10);
        startActivity(intent);
    }

    /**
     * 获取取公告
     */
    private void loadNotices() {
        // cancelRequest runs first, and the new request then replaces the inherited subscription
        // field.
        cancelRequest();
        // doOnSubscribe clears the old notice text and shows loading as soon as the request is
        // subscribed, before any result arrives. onResult then shows the returned title.
        subscription = getParkModel().getNoticeTop(App.getInstance().getPreferencesHelper().getParkId()).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
                mNoticeTv.setText("");
                showLoading();
            }
        }).subscribe(new BaseSubscriber<NotifyEntity>() {
            public void showNotice(NotifyEntity entity) {
                    mNoticeTv.setText(entity.getTitle());
            }

            // BaseSubscriber's hideLoading hook is mapped onto this fragment's hideProgress.
            @Override
            public void hideLoading() {
                hideProgress();
            }

            @Override
            public void onResult(NotifyEntity notifyEntity) {
                showNotice(notifyEntity);
            }
        });
    }

    private ParkApiClient getParkModel() {
        // Built on first use, then reused by every later loadNotices call.
        if (parkModel == null) {
            parkModel = new ParkApiClient();
        }
        return parkModel;
    }

    /**
     * 获取广告图
     */
    private void loadAds() {
        // The request is kept in adSubscription so onDestroyView can cancel it.
        adSubscription = new MapRepository()
                .getPictures("A")
                .subscribe(new BaseSubscriber<List<AdEntity>>() {
                    public void showAds(List<AdEntity> list) {
                        // Each result replaces the list's contents and then builds a new adapter
                        // with a new click listener over it. Setting that adapter on the pager
                        // replaces any previous one.
                        adEntities.clear();
                        adEntities.addAll(list);
                        adAdapter = new ImagePagerAdapter<>(getActivity(), adEntities);
                        adAdapter.setOnItemClickListener(HomeItemClickListener.create());
                        mAdViewPager.setAdapter(adAdapter);
                    }

                    // Left empty because loadAds never calls showLoading, so there is no progress
                    // to hide.
                    @Override
                    public void hideLoading() {

                    }

                    @Override
                    public void onResult(List<AdEntity> adEntities) {
                        showAds(adEntities);
                    }
                });
    }

}
