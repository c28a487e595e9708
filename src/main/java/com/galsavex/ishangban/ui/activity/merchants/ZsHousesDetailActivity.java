/*
 * Shows one building's details. The id arrives as a long extra, and a merged pair of API calls
 * fetches the building and a list of other buildings. The results fill the header fields, an image
 * carousel, tag chips, area-tabbed house lists and a clickable list of the other buildings. The
 * loaded building is kept in a field that the map and call handlers read, so those actions do
 * nothing until the load delivers it. onCreate binds the views and reads the id before initViews
 * wires the click handlers and starts loading.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.BuildEntity;
import com.galsavex.ishangban.data.entity.HousesEntity;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;
import com.galsavex.ishangban.ui.fragment.merchants.InnerHouseListFragment;
import com.galsavex.ishangban.ui.widget.ExpandableTextView;
import com.galsavex.ishangban.ui.widget.ImageViewPager;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.MoneyFormatter;
import com.galsavex.ishangban.util.ToastHelper;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

public class ZsHousesDetailActivity extends BaseToolbarActivity {
    @BindView(R.id.tag_layout)
    LinearLayout mTagLayout;
    @BindView(R.id.locBtn_iv)
    ImageView mLocBtnIv;
    @BindView(R.id.toolbar_title_tv)
    AppCompatTextView mToolbarTitleTv;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.title_tv)
    AppCompatCheckedTextView mTitleTv;
    @BindView(R.id.address_tv)
    TextView mAddressTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.onSaleCount_tv)
    TextView mOnSaleCountTv;
    @BindView(R.id.area_tabLayout)
    TabLayout mAreaTabLayout;
    @BindView(R.id.area_viewPager)
    ViewPager mAreaViewPager;
    @BindView(R.id.businessCircle_tv)
    TextView mBusinessCircleTv;
    @BindView(R.id.tenement_tv)
    TextView mTenementTv;
    @BindView(R.id.floor_tv)
    TextView mFloorTv;
    @BindView(R.id.carParkCount_tv)
    TextView mCarParkCountTv;
    @BindView(R.id.carMoney_tv)
    TextView mCarMoneyTv;
    @BindView(R.id.net_tv)
    TextView mNetTv;
    @BindView(R.id.publicBus_tv)
    TextView mPublicBusTv;
    @BindView(R.id.publish_layout)
    LinearLayout mPublishLayout;
    @BindView(R.id.subway_tv)
    TextView mSubwayTv;
    @BindView(R.id.train_tv)
    TextView mTrainTv;
    @BindView(R.id.facilityBar_tv)
    TextView mFacilityBarTv;
    @BindView(R.id.housesDesc_tv)
    ExpandableTextView mHousesDescTv;
    @BindView(R.id.housesDescExtend_tv)
    TextView mHousesDescExtendTv;
    @BindView(R.id.parentView)
    LinearLayout mParentView;
    @BindView(R.id.delegate_tv)
    TextView mDelegateTv;
    @BindView(R.id.consultBtn_tv)
    TextView mConsultBtnTv;
    @BindView(R.id.orderBtn_tv)
    TextView mOrderBtnTv;
    @BindView(R.id.ad_viewPager)
    ImageViewPager mViewPager;
    /**
     * Set from the loaded building and passed to each area tab fragment when the fragments are
     * first created.
     */
    private ArrayList<HousesEntity> houses;
    /**
     * Tab titles, indexed in step with areaFragments; getPageTitle reads this array by adapter
     * position, so both lists must keep the same length and order.
     */
    private String areaNames[] = new String[]{"全部户型", "100平米以下", "100-300平米", "300-500平米"};
    private ArrayList<InnerHouseListFragment> areaFragments;
    private ArrayList<AdEntity> imageAds = new ArrayList<>();
    /**
     * Read from the launch intent in onCreate; Long.MAX_VALUE means the extra was absent.
     */
    public long buildId;
    private LifeApiClient lifeApiClient;

    /**
     * Creates the client on the first call and returns that same instance afterwards.
     */
    public LifeApiClient getLifeApiClient() {
        if (lifeApiClient == null) {
            lifeApiClient = new LifeApiClient();
        }
        return lifeApiClient;
    }

    private void loadBuild(long id) {
        // Cancelling an unfinished earlier load keeps its results from arriving after the new ones
        // and filling the views twice.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // merge subscribes to both calls at once and forwards each result as it arrives. onResult
        // can get the building and the list in either order and tells them apart by type.
        subscription = Observable.merge(getLifeApiClient().getBuild(id),
                getLifeApiClient().listBuildScopes(id)).doOnSubscribe(
                new Action0() {
                    @Override
                    public void call() {
                        // Clearing the container of other buildings before each load keeps
                        // repeated loads from stacking duplicate rows.
                        if (mParentView.getChildCount() > 0) {
                            mParentView.removeAllViews();
                        }
                        showLoading(false);
                    }
                }).
                subscribe(
                        new BaseSubscriber<Object>() {
                            @Override
                            public void hideLoading() {
                                ZsHousesDetailActivity.this.hideLoading();
                            }

                            @Override
                            public void onResult(Object entity) {
                                if (entity instanceof BuildEntity) {
                                    showBuild((BuildEntity) entity);
                                } else if (entity instanceof List) {
                                    // The list result is cast unchecked, so each element must be a
                                    // BuildEntity or the loop in showBuildList fails.
                                    showBuildList((List<BuildEntity>) entity);
                                }
                            }
                        });
    }
    /**
     * Puts the id under the "entity" key that onCreate reads back with getLongExtra.
     */
    public static void start(long buildId, Context context) {
        Intent starter = new Intent(context, ZsHousesDetailActivity.class);
        starter.putExtra("entity", buildId);
        context.startActivity(starter);
    }

    private void showBuild(BuildEntity buildEntity) {
        // Storing the building here is what lets openMap and the call option act; before this,
        // both skip silently.
        build = buildEntity;
        if (buildEntity.getHouses() != null) {
            // The cast requires the houses collection to be an ArrayList at runtime; otherwise a
            // ClassCastException is thrown.
            houses = (ArrayList<HousesEntity>) buildEntity.getHouses();
            for (HousesEntity housesEntity : houses) {
                if (housesEntity != null) {
                    // Each non-null house gets the building's phone before the list reaches the
                    // tab fragments; null entries are left as they are.
                    housesEntity.setPhone(buildEntity.getPhone());
                }
            }
        }
        //填充户型tablayout
        initAreaTabs();
        mTitleTv.setText(buildEntity.getName());
        mAddressTv.setText(buildEntity.getAddress());
        // The floor price, fee and parking fee are each divided by 100 before formatting, while
        // the rows for other buildings use MoneyFormatter instead.
        mMoneyTv.setText(String.format("￥ %s", String.valueOf(buildEntity.getFloorPrice() / 100)));
        // %d needs an integral count; a count of 12 reads "12套在租".
        mOnSaleCountTv.setText(String.format("%d套在租", buildEntity.getInHousesNum()));
        mBusinessCircleTv.setText(buildEntity.getMarketName());
        mTenementTv.setText(String.format("%s元/㎡/月", String.valueOf(buildEntity.getFee() / 100)));
        mCarMoneyTv.setText(String.format("%s元/月", String.valueOf(buildEntity.getCarSeatFee() / 100)));
        mCarParkCountTv.setText(String.format("%d个", buildEntity.getCarSeatNum()));
        mNetTv.setText(buildEntity.getNetwork());
        mPublicBusTv.setText(buildEntity.getBus());
        mSubwayTv.setText(buildEntity.getSubway());
        mTrainTv.setText(buildEntity.getPlatform());
        if (!TextUtils.isEmpty(buildEntity.getImages())) {
            // A comma-separated string such as "a.jpg,b.jpg" yields two ad entries. The length
            // check is false only when the string holds nothing but commas.
            if (buildEntity.getImages().split(",").length > 0) {
                for (String s : buildEntity.getImages().split(",")) {
                    AdEntity adEntity = new AdEntity();
                    adEntity.setImage(s);
                    imageAds.add(adEntity);
                }
                imageAdapter = new ImagePagerAdapter<AdEntity>(this, imageAds);
                mViewPager.setAdapter(imageAdapter);
            }
        }
        // Old tag chips are removed first so each load shows only the current building's tags.
        mTagLayout.removeAllViews();
        if (buildEntity.getTags() != null) {
            if (buildEntity.getTags().split(" ").length > 0) {
                // Tags are split on single spaces, and each piece gets its own inflated chip view.
                for (String s : buildEntity.getTags().split(" ")) {
                    View view = getLayoutInflater().inflate(R.layout.item_tag_fill, null);
                    ((TextView) view.findViewById(R.id.tv)).setText(s);
                    mTagLayout.addView(view);
                }
            }
        }
        mHousesDescTv.setText(buildEntity.getIntro());
        mHousesDescTv.setTag(R.id.tag_expandable_text_view_reused,new Object());
    }

    private BuildEntity build;

    private void showBuildList(List<BuildEntity> buildEntityList) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The loop variable is final so each click listener captures its own building, not the
        // last one.
        for (final BuildEntity build : buildEntityList) {
            View view = layoutInflater.inflate(R.layout.item_zs_houses, null);
            final SimpleDraweeView imageView = (SimpleDraweeView) view.findViewById(R.id.sdv);
            TextView title = (TextView) view.findViewById(R.id.title_tv);
            TextView money = (TextView) view.findViewById(R.id.money_tv);
            title.setText(build.getName());
            money.setText(String.format("￥ %s", MoneyFormatter.format(build.getFloorPrice())));
            if (!TextUtils.isEmpty(build.getImages())) {
                // Only the first comma-separated image is used as the row thumbnail; with no
                // images the view keeps its default content.
                imageView.setImageURI(Uri.parse(build.getImages().split(",")[0]));
            }
            com.jakewharton.rxbinding.view.RxView.clicks(view).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Tapping a row opens a new instance of this same screen for that building's
                    // id.
                    ZsHousesDetailActivity.start(build.getId(), ZsHousesDetailActivity.this);
                }
            });
            mParentView.addView(view);
        }
    }

    private ImagePagerAdapter<AdEntity> imageAdapter;

    //导航
    final void openMap(Void v) {
        // Reads the building stored by showBuild, so the map screen opens only after the load has
        // delivered it.
        if (this.build != null) {
            ZsCircumActivity.start(activity, build.getLatitude(), build.getLongitude(), build.getName());
        }
    }

    //咨询
    void showConsult(Void v) {
        // The dialog is built once on first use and then reused, so its two click subscriptions
        // are also set up only once.
        if (consultDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_zs_houses_consult, null);
            TextView callTv = (TextView) view.findViewById(R.id.call_tv);
            TextView onlineTv = (TextView) view.findViewById(R.id.online_tv);
            com.jakewharton.rxbinding.view.RxView.clicks(onlineTv).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    ToastHelper toastHelper = new ToastHelper();
                    // The online option only shows a toast.
                    toastHelper.showToast("暂未开通，敬请期待");
                }
            });
            com.jakewharton.rxbinding.view.RxView.clicks(callTv).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // Dialing uses the loaded building's phone; before loading finishes, the tap
                    // does nothing.
                    if (build != null) {
                        FileUtils.dialPhone((CharSequence) build.getPhone());
                    }
                }
            });
            consultDialog = new AlertDialog.Builder(activity).setView(view).create();
        }
        consultDialog.show();
    }

    private AlertDialog consultDialog;

    private void initViews() {
        // A transparent expanded title hides the collapsing toolbar's own title while the toolbar
        // is expanded.
        mCollapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);
        com.jakewharton.rxbinding.view.RxView.clicks(mFacilityBarTv).subscribe(this::openMap);
        com.jakewharton.rxbinding.view.RxView.clicks(mConsultBtnTv).subscribe(this::showConsult);
        com.jakewharton.rxbinding.view.RxView.clicks(mHousesDescExtendTv).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The selected state flips on each tap and the label follows it: selected shows
                // 收起, unselected shows 展开查看, and the description is toggled alongside.
                mHousesDescExtendTv.setSelected(!mHousesDescExtendTv.isSelected());
                mHousesDescExtendTv.setText(mHousesDescExtendTv.isSelected() ? "收起" : "展开查看");
                mHousesDescTv.toggle();
            }
        });
        // Loading starts only after all the click handlers are wired.
        loadBuild(buildId);
    }

    /**
     * 初始化户型tablayout
     */
    private void initAreaTabs() {
        // The four fragments are made once, from the houses list present at that first call; later
        // calls reuse them under a new adapter.
        if (areaFragments == null) {
            areaFragments = new ArrayList<>();
            // Each fragment's two numbers line up with the title at the same index. Index 2 passes
            // 300 and 100 for the 100-300平米 tab, and index 0 passes Integer.MAX_VALUE and 0 for
            // the all-sizes tab.
            areaFragments.add(InnerHouseListFragment.newInstance(Integer.MAX_VALUE, 0, houses));
            areaFragments.add(InnerHouseListFragment.newInstance(100, 0, houses));
            areaFragments.add(InnerHouseListFragment.newInstance(300, 100, houses));
            areaFragments.add(InnerHouseListFragment.newInstance(500, 300, houses));
        }
        // A new adapter is set on every call, but getItem returns the stored instances rather than
        // new fragments.
        mAreaViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return areaFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return areaFragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return areaNames[position];
            }
        });
        mAreaTabLayout.setupWithViewPager(mAreaViewPager);
        mAreaViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mAreaTabLayout));
        mAreaViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (areaFragments != null && areaFragments.size() > position) {
                    // The size check guards against a position outside the list; the fragment at
                    // the newly selected position gets onHidden.
                    areaFragments.get(position).onHidden();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_houses_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound here before initViews touches them.
        ButterKnife.bind(this);
        // Long.MAX_VALUE marks a missing id. The check below shows a message, but initViews still
        // runs and loads with that value.
        buildId = getIntent().getLongExtra("entity", Long.MAX_VALUE);
        if (buildId == Long.MAX_VALUE) {
            DialogUtils.showMessage(activity, "楼盘ID获取失败");
        }
        initViews();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ad carousel's automatic scrolling when the screen is destroyed.
        mViewPager.stopAutoScroll();
    }
}
