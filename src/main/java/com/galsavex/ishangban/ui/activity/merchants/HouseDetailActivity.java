/*
 * Shows one house listing passed in through the Intent and lets the user collect it, ask about it
 * or book a viewing. onCreate reads the HousesEntity extra and closes the screen when it is
 * absent. initProgressDialog then fills the price, area and decoration texts, sets up the photo
 * pager, wires the buttons and finally fetches the collection state. collectionId is the shared
 * state: Long.MAX_VALUE means not collected, and any other value is the id of the user's
 * collection record. The fetch, add and cancel requests each update it and the selected state of
 * mCollectBtnTv, and they share the inherited subscription slot.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.CollectionEntity;
import com.galsavex.ishangban.data.entity.HousesEntity;
import com.galsavex.ishangban.data.request.CollectionRequest;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class HouseDetailActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.pagerIndex_tv)
    TextView mPagerIndexTv;
    @BindView(R.id.monthMoney_tv)
    TextView mMonthMoneyTv;
    @BindView(R.id.dayMoney_tv)
    TextView mDayMoneyTv;
    @BindView(R.id.area_tv)
    TextView mAreaTv;
    @BindView(R.id.decorate_tv)
    TextView mDecorateTv;
    @BindView(R.id.collectBtn_tv)
    TextView mCollectBtnTv;
    @BindView(R.id.consultBtn_tv)
    TextView mConsultBtnTv;
    @BindView(R.id.orderBtn_tv)
    TextView mOrderBtnTv;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btnCollect)
    FrameLayout mBtnCollect;

    /**
     * Set once in onCreate from the "entity" extra; all later code reads it without a null check,
     * relying on onCreate finishing early when it is absent.
     */
    private HousesEntity house;
    private ImagePagerAdapter<Integer> imagePagerAdapter;

    private LifeApiClient serverApi;
    // Long.MAX_VALUE means the house is not in the user's collection
    private long collectionId = Long.MAX_VALUE;
    /**
     * Built on the first consult tap and kept, so later taps show the same dialog with the same
     * click handlers.
     */
    private AlertDialog consultDialog;

    /**
     * Creates the client on first use and reuses it for every later request from this screen.
     */
    private LifeApiClient getServerApi() {
        if (serverApi == null) {
            serverApi = new LifeApiClient();
        }
        return serverApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initProgressDialog, which reads every bound view.
        ButterKnife.bind(this);
        house = getIntent().getParcelableExtra("entity");
        // With no house there is nothing to show; the return keeps initProgressDialog from reading
        // the null entity.
        if (house == null) {
            finish();
            return;
        }
        initProgressDialog();
    }

    void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Asks the server whether this house is already collected. A result stores the record id in
     * collectionId, and an error resets it to Long.MAX_VALUE. The button is synced only in the
     * hideLoading override, from whatever collectionId then holds: a result with id 42 leaves it
     * selected, an error leaves it unselected.
     */
    private void loadCollectState(long houseId) {
        // Each of the three request methods clears the shared subscription slot this way before
        // storing its own subscription in it.
        cancelRequests();
        subscription = getServerApi().getCollectionByHouse(houseId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                })
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void showError(int errno, String errmsg) {
                        collectionId = Long.MAX_VALUE;
                    }

                    @Override
                    public void onResult(Object object) {
                        setCollection((CollectionEntity) object);
                    }

                    @Override
                    public void hideLoading() {
                        HouseDetailActivity.this.hideLoading();
                        mCollectBtnTv.setSelected(collectionId != Long.MAX_VALUE);
                    }

                    public void setCollection(CollectionEntity entity) {
                        collectionId = entity.getId();
                    }
                });
    }

    /**
     * Puts the house under the "entity" key that onCreate reads back with getParcelableExtra.
     */
    public static void start(HousesEntity house, Context context) {
        Intent starter = new Intent(context, HouseDetailActivity.class);
        starter.putExtra("entity", house);
        context.startActivity(starter);
    }

    /**
     * The Void value comes from the click stream and is not used.
     */
    void showConsultDialog(Void data) {
        if (consultDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.dialog_zs_houses_consult, null);
            TextView call_tv = (TextView) view.findViewById(R.id.call_tv);
            TextView online_tv = (TextView) view.findViewById(R.id.online_tv);
            RxView.clicks(online_tv)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            ToastHelper toastHelper = new ToastHelper();
                            toastHelper.showToast("暂未开通，敬请期待");
                        }
                    });
            RxView.clicks(call_tv)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            // Dials the listing's own number, or the app's server_phone string
                            // when the listing's number is null or empty.
                            String phone = house.getPhone();
                            FileUtils.dialPhone(TextUtils.isEmpty(phone) ? getString(R.string.server_phone) : phone);
                        }
                    });
            consultDialog = new AlertDialog.Builder(activity)
                    .setView(view)
                    .create();
        }
        consultDialog.show();
    }

    /**
     * Deletes the collection record with the given id. On success the button is unselected and
     * collectionId returns to Long.MAX_VALUE, so the next tap adds again.
     */
    private void cancelCollect(long collectionId) {
        cancelRequests();
        subscription = getServerApi().deleteCollection(collectionId)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                })
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onResult(Object object) {
                        onCancelSuccess((CollectionEntity) object);
                    }

                    @Override
                    public void hideLoading() {
                        HouseDetailActivity.this.hideLoading();
                    }

                    public void onCancelSuccess(CollectionEntity entity) {
                        showSnackbar("取消收藏成功");
                        mCollectBtnTv.setSelected(false);
                        // The enclosing method's parameter is also named collectionId, so the
                        // field has to be reached through HouseDetailActivity.this.
                        HouseDetailActivity.this.collectionId = Long.MAX_VALUE;
                    }
                });
    }

    /**
     * Creates a collection record for the house; the entity the server returns supplies the id
     * that a later tap passes to cancelCollect.
     */
    private void addCollect(long houseId) {
        cancelRequests();
        CollectionRequest request = new CollectionRequest();
        request.setHouseId(houseId);
        subscription = getServerApi().createCollection(request)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                })
                .subscribe(new BaseSubscriber() {
                    @Override
                    public void onResult(Object object) {
                        onAddSuccess((CollectionEntity) object);
                    }

                    @Override
                    public void hideLoading() {
                        HouseDetailActivity.this.hideLoading();
                    }

                    public void onAddSuccess(CollectionEntity entity) {
                        showSnackbar("收藏成功");
                        collectionId = entity.getId();
                        mCollectBtnTv.setSelected(true);
                    }
                });

    }

    private void initProgressDialog() {
        // The toolbar's navigation icon behaves like the back key.
        mToolbar.setNavigationOnClickListener(view -> onBackClick(view));
        setupImagePager();
        // Both fees are divided by 100 before being shown after the currency sign.
        mMonthMoneyTv.setText(String.format("￥ %s", String.valueOf(house.getTotalFee() / 100)));
        mDayMoneyTv.setText(String.format("￥ %s", String.valueOf(house.getFee() / 100)));
        // %d needs an integral area, so 85 shows as "85㎡".
        mAreaTv.setText(String.format("%d㎡", house.getArea()));
        String beautiful = house.getBeautiful();
        int type;
        // Grade letters A to E become indexes 0 to 4, and the second switch turns those into
        // labels; any other letter gives -1 and "其他". For example "C" maps to 2 and shows "中装".
        // getBeautiful must not return null, since a switch on a null String throws
        // NullPointerException.
        switch (beautiful) {
            case "A":
                type = 0;
                break;
            case "B":
                type = 1;
                break;
            case "C":
                type = 2;
                break;
            case "D":
                type = 3;
                break;
            case "E":
                type = 4;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 0:
                mDecorateTv.setText("毛坯");
                break;
            case 1:
                mDecorateTv.setText("简装");
                break;
            case 2:
                mDecorateTv.setText("中装");
                break;
            case 3:
                mDecorateTv.setText("精装");
                break;
            case 4:
                mDecorateTv.setText("豪装");
                break;
            default:
                mDecorateTv.setText("其他");
                break;
        }

        RxView.clicks(mOrderBtnTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Opens the booking screen with only the house id, not the whole entity.
                        HouseOrderLookActivity.start(house.getId(), HouseDetailActivity.this);
                    }
                });

        RxView.clicks(mBtnCollect).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The sentinel decides the action: Long.MAX_VALUE adds a collection for the house,
                // and any other value cancels the record with that id.
                if (collectionId == Long.MAX_VALUE) {
                    addCollect(house.getId());
                } else {
                    cancelCollect(collectionId);
                }
            }
        });

        RxView.clicks(mConsultBtnTv)
                .subscribe(data -> showConsultDialog(data));

        // Until this fetch returns, collectionId keeps its Long.MAX_VALUE start value, so a tap on
        // the collect button before then tries to add.
        loadCollectState(house.getId());
    }

    /**
     * Splits the comma-separated image string into the pager's list and keeps the index label in
     * step with the page. A null or empty string gives an empty list and leaves the label unset.
     * For "a,b,c" the list has three entries, the label starts at "1/3", and selecting position 1
     * shows "2/3".
     */
    private void setupImagePager() {
        List images = new ArrayList<>();
        if (!TextUtils.isEmpty(house.getImages())) {
            // String.split drops trailing empty pieces but keeps inner ones, so "a,,b" yields
            // three entries, the middle one empty.
            String[] temp = house.getImages().split(",");
            for (String string : temp) {
                images.add(string);
            }
        }
        if (images.size() > 0) {
            mPagerIndexTv.setText("1/" + images.size());
        }
        imagePagerAdapter = new ImagePagerAdapter<>(this, images, false, ScalingUtils.ScaleType.FIT_CENTER);
        mViewPager.setAdapter(imagePagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (images.size() > 0) {
                    // Positions are zero-based, hence the +1 for the label.
                    mPagerIndexTv.setText((i + 1) + "/" + images.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

}
