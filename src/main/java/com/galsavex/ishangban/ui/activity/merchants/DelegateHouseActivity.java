/*
 * A form for posting an entrust request: a region and market chosen through RegionPickActivity, an
 * area, a fee and an optional remark. onCreate binds the views, then initProgressDialog wires the
 * submit and region clicks and calls ensureMerchantsCity, which makes sure a merchants city is
 * stored in preferences. If no city is stored at all, it sends the user to PickCityActivity. A
 * submit click checks the fields, hides the button with a circular animation, and only after that
 * animation ends builds an EntrustsRequest and passes it to submitEntrust. onActivityResult takes
 * in region picks and closes the screen when the city pick is not completed.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.EntrustsEntity;
import com.galsavex.ishangban.data.request.EntrustsRequest;
import com.galsavex.ishangban.data.result.RegionPickResult;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.util.DialogUtils;

public class DelegateHouseActivity extends BaseActivity {


    @BindView(R.id.region_tv)
    TextView mRegionTv;
    @BindView(R.id.area_et)
    EditText mAreaEt;
    @BindView(R.id.money_et)
    EditText mMoneyEt;
    @BindView(R.id.ps_et)
    EditText mPsEt;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    /**
     * Created on first use by getEntrustDataSource.
     */
    private ParkApiClient entrustDataSource;

    // Long.MAX_VALUE marks an id that has not been picked yet
    private long regionId = Long.MAX_VALUE;
    /**
     * Both ids have to be replaced by a region pick in onActivityResult before allIdsSet lets a
     * submit through.
     */
    private long marketId = Long.MAX_VALUE;

    private void submitEntrust(EntrustsRequest entrustsRequest) {
        // A pending request is dropped before a new one starts, so only one submission is in
        // flight at a time.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = getEntrustDataSource().createEntrust(entrustsRequest)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        // The progress bar appears when the request is subscribed; the button is
                        // already hidden by the click animation.
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                })
                .subscribe(new BaseSubscriber<EntrustsEntity>() {
                    @Override
                    public void onResult(EntrustsEntity entrustsEntity) {
                        showSuccess(entrustsEntity);
                    }

                    public void showSuccess(EntrustsEntity entrustsEntity) {
                        DialogUtils.showMessage(DelegateHouseActivity.this, "恭喜您，发布委托成功");
                    }

                    @Override
                    public void hideLoading() {
                        top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void initProgressDialog() {
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(new rx.functions.Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The && short-circuits, so the ids are checked only when all three texts are
                // filled, and the user sees at most one snackbar.
                if (allTextsFilled(mRegionTv, mAreaEt, mMoneyEt) && allIdsSet(regionId, marketId)) {
                    top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
                        @Override
                        public void onAnimationEnd() {
                            // Parsing happens inside the animation callback, so the catch must
                            // bring back the button that the animation hid.
                            try {
                                EntrustsRequest entrustsRequest = new EntrustsRequest();
                                // The area must be a plain int; text such as "12.5" fails the
                                // parse and goes to the catch.
                                entrustsRequest.setArea(Integer.parseInt(mAreaEt.getText().toString()));
                                // The fee sent is the typed amount times 100, so 35 becomes 3500;
                                // a fee past the int range fails the parse, as the area does.
                                entrustsRequest.setFee(Integer.parseInt(mMoneyEt.getText().toString() + "00"));
                                entrustsRequest.setRegionId(regionId);
                                entrustsRequest.setMarketId(marketId);
                                // The remark is set only when something was typed; otherwise it
                                // stays unset on the request.
                                if (!TextUtils.isEmpty(mPsEt.getText().toString())) {
                                    entrustsRequest.setRemark(mPsEt.getText().toString());
                                }
                                submitEntrust(entrustsRequest);
                            } catch (NumberFormatException e) {
                                top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                                showSnackbar("请输入正确的数量");
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        com.jakewharton.rxbinding.view.RxView.clicks(mRegionTv).subscribe(this::onRegionClick);
        ensureMerchantsCity();
    }

    void onRegionClick(Void aVoid) {
        // The request code 15 must match the region branch in onActivityResult.
        RegionPickActivity.start(activity, 15);
    }

    @SuppressWarnings("SameParameterValue")
    private boolean allTextsFilled(TextView... textViews) {
        for (TextView textView : textViews) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                showSnackbar("请填写完整");
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings("SameParameterValue")
    private boolean allIdsSet(long... ids) {
        for (long id : ids) {
            // Long.MAX_VALUE is the unpicked marker from the field initializers.
            if (id == Long.MAX_VALUE) {
                showSnackbar("请填写完整");
                return false;
            }
        }
        return true;
    }

    private void ensureMerchantsCity() {
        long merchantsCity = App.getInstance().getPreferencesHelper().getMerchantsCity();
        // Long.MAX_VALUE from the preferences means no city is stored. If the general city is also
        // missing, the dialog's action opens the city picker. Otherwise the general city id and
        // name are copied into the merchants slot.
        if (merchantsCity == Long.MAX_VALUE) {
            if (App.getInstance().getPreferencesHelper().getCityId() == Long.MAX_VALUE) {
                DialogUtils.showCancelableMessage(false, this, "请先选择城市", new rx.functions.Action0() {
                    @Override
                    public void call() {
                        pickCity();
                    }
                });
            }else {
                App.getInstance().getPreferencesHelper().setMerchantsCity(App.getInstance().getPreferencesHelper().getCityId());
                App.getInstance().getPreferencesHelper().setMerchantsCityName(App.getInstance().getPreferencesHelper().getCityName());
            }
        }
    }

    private void pickCity() {
        // Request code 123 is handled in onActivityResult, where any result other than RESULT_OK
        // closes this form.
        PickCityActivity.start(1, 123, this);
    }

    private ParkApiClient getEntrustDataSource() {
        if (entrustDataSource == null) {
            entrustDataSource = new ParkApiClient();
        }
        return entrustDataSource;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_delegate_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 15) {
                // On RESULT_OK with request 15 the returned intent is read without a null check.
                RegionPickResult regionPickResult = data.getParcelableExtra("region_pick_result");
                mRegionTv.setText(regionPickResult.mRegionName + " " + regionPickResult.mMarketName);
                // mRegionId is narrowed through intValue() before being widened back to long, so
                // only its int range is kept.
                regionId = regionPickResult.mRegionId.intValue();
                marketId = regionPickResult.mMarketId;
                // A handled region pick returns early and skips the call to super.
                return;
            }
        }
        // A city pick that is not completed closes the form, because the form relies on a stored
        // merchants city.
        if (requestCode == 123) {
            if (resultCode != RESULT_OK) {
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
