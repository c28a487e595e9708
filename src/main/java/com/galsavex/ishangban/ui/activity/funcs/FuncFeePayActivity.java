/*
 * Shows one fee bill passed in through the intent and pays it through Alipay or WeChat Pay.
 * onCreate reads the FeeEntity, and initViews fills the labels and total and subscribes the
 * confirm and payment-row clicks. A confirm click asks for READ_PHONE_STATE, then requestPayment
 * posts an expenditure order, pulls out_trade_no from the returned pay string and hands the
 * PayResult to pay(), which runs PayHelper behind a circular hide animation. alipaySelected is the
 * state shared between the row click handlers and the order request.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.orhanobut.logger.Logger;
import com.jakewharton.rxbinding.view.RxView;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.FeeEntity;
import com.galsavex.ishangban.data.request.ExpenditureRequest;
import com.galsavex.ishangban.data.result.PayResult;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.MoneyFormatter;
import com.galsavex.ishangban.util.PayHelper;

import top.wefor.circularanim.CircularAnim;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class FuncFeePayActivity extends BaseActivity {

    private ParkApiClient payService;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.detail_layout)
    LinearLayout mDetailLayout;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.duration_tv)
    TextView mDurationTv;
    @BindView(R.id.allMoney_tv)
    TextView mAllMoneyTv;
    @BindView(R.id.alipay_ctv)
    AppCompatCheckedTextView mAlipayCtv;
    @BindView(R.id.alipay2_cb)
    AppCompatRadioButton mAlipay2Cb;
    @BindView(R.id.wechatPay_ctv)
    AppCompatCheckedTextView mWechatPayCtv;
    @BindView(R.id.wechatPay2_cb)
    AppCompatRadioButton mWechatPay2Cb;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.text_fee)
    TextView mTextFee;

    /**
     * Read by requestPayment to pick the channel; it starts true, so an order sent before any row
     * click uses Alipay.
     */
    private boolean alipaySelected = true;
    private String outTradeNo;
    private FeeEntity feeEntity;


    /**
     * Launches for a result under the "entity" extra that onCreate reads back; the caller gets
     * RESULT_OK only from a successful payment callback.
     */
    public static void start(FeeEntity feeEntity, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FuncFeePayActivity.class);
        intent.putExtra("entity", feeEntity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The pay helper starts only after the confirm view's hide animation ends. Both the success
     * and failure branches of the callback show the button again and hide the progress bar, so
     * another attempt is possible after a failure.
     */
    private void pay(PayResult payResult) {
        CircularAnim.hide(mEnterTv).go(new CircularAnim.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mProgressBar.setVisibility(View.VISIBLE);
                PayHelper.getInstance(FuncFeePayActivity.this).setResultCallback(new Action2<Boolean, String>() {
                    @Override
                    public void call(Boolean aBoolean, String throwable) {
                        if (aBoolean) {
                            // Marks the result for the starting activity while the screen stays
                            // open on the success message.
                            setResult(RESULT_OK);
                            DialogUtils.showMessage(FuncFeePayActivity.this, "支付成功");
                        } else {
                            showSnackbar("支付失败");
                        }
                        CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                }).pay(payResult);
            }
        });
    }

    /**
     * Checks and unchecks the text view and radio button of both rows together, so the two widgets
     * of a row never disagree. The guard makes a click on the already selected row do nothing;
     * selectAlipay mirrors this for the other row.
     */
    void selectWechatPay(Void aVoid) {
        if (!mWechatPayCtv.isChecked()) {
            mAlipayCtv.setChecked(false);
            mAlipay2Cb.setChecked(false);
            mWechatPayCtv.setChecked(true);
            mWechatPay2Cb.setChecked(true);
            alipaySelected = false;
        }
    }

    final void selectAlipay(Void aVoid) {
        if (!mAlipayCtv.isChecked()) {
            mAlipayCtv.setChecked(true);
            mAlipay2Cb.setChecked(true);
            mWechatPayCtv.setChecked(false);
            mWechatPay2Cb.setChecked(false);
            alipaySelected = true;
        }
    }

    private void initViews() {
        // Types A to D choose the heading and the label; any other type leaves both as the layout
        // sets them.
        switch (feeEntity.getType()) {
            case "A":
                mTextFee.setText("待缴停车费");
                mDurationTv.setText("停车费");
                break;
            case "B":
                mTextFee.setText("物业费缴纳");
                mDurationTv.setText("物业费");
                break;
            case "C":
                mTextFee.setText("电费缴纳");
                mDurationTv.setText("电费");
                break;
            case "D":
                mTextFee.setText("水费缴纳");
                mDurationTv.setText("水费");
                break;
        }
        // The penalty is added to the amount only when the entity flags it, and the sum goes
        // through MoneyFormatter for display.
        mAllMoneyTv.setText(MoneyFormatter.format(Integer.valueOf(feeEntity.getMoney()
                + (feeEntity.isIsPenalty() ? feeEntity.getPenalty() : 0))));
        mNameTv.setText(feeEntity.getCompaynName());

        // Each confirm tap first requests READ_PHONE_STATE. Only a grant leads to the order
        // request; a denial shows the failure snackbar without contacting the server.
        RxView.clicks(mEnterTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        RxPermissions.getInstance(FuncFeePayActivity.this)
                                .request(new String[]{Manifest.permission.READ_PHONE_STATE})
                                .subscribe(new Action1<Boolean>() {
                                    @Override
                                    public void call(Boolean aBoolean) {
                                        if (aBoolean) {
                                            requestPayment();
                                        } else {
                                            showSnackbar("支付失败");
                                        }
                                    }
                                });
                    }
                });
        // Clicks are taken on the parent of each checked text view, so tapping anywhere in a
        // payment row selects it.
        RxView.clicks(((View) mAlipayCtv.getParent()))
                .subscribe(this::selectAlipay);
        RxView.clicks(((View) mWechatPayCtv.getParent()))
                .subscribe(this::selectWechatPay);
    }

    private void requestPayment() {
        ExpenditureRequest request = new ExpenditureRequest();
        // The request carries the expenditure id, the fee type and the channel: "alipay" when
        // alipaySelected is true and "wx" otherwise. Total price and unit are left null.
        request.setExpenditureId(feeEntity.getId());
        request.setPayment(alipaySelected ? "alipay" : "wx");
        request.setType(feeEntity.getType());
        request.setTotalPrice(null);
        request.setUnit(null);

        cancelRequests();

        subscription = getPayService().createExpenditure(request)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showLoading(false);
                    }
                }).subscribe(new BaseSubscriber<PayResult>() {

                    // Routes the subscriber's hideLoading hook to the activity's own loading
                    // indicator, the counterpart of showLoading(false) in doOnSubscribe.
                    @Override
                    public void hideLoading() {
                        FuncFeePayActivity.this.hideLoading();
                    }

                    @Override
                    public void onResult(PayResult payResult) {
                        // A null result does nothing; an empty pay string shows the failure
                        // snackbar.
                        if (payResult != null) {
                            if (!TextUtils.isEmpty(payResult.payString)) {

                                // The pay string is split on & and the out_trade_no segment is
                                // stripped of quotes and its key, e.g. out_trade_no="123" becomes
                                // 123. pay() is called inside the loop, once per matching segment,
                                // and not at all if no segment matches.
                                String[] strings = payResult.payString.split("&");
                                for (String str : strings) {
                                    if (str.startsWith("out_trade_no")) {
                                        outTradeNo = str.replace("\"", "").replace("out_trade_no=", "");
                                        Logger.d((Object) outTradeNo);
                                        pay(payResult);
                                    }
                                }
                            } else {
                                showSnackbar("支付失败");
                            }
                        }
                    }
                });


    }

    private ParkApiClient getPayService() {
        if (payService == null) {
            payService = new ParkApiClient();
        }
        return payService;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_electric_pay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Without an entity there is nothing to show or pay, so the activity finishes and returns
        // before initViews would dereference null.
        feeEntity = getIntent().getParcelableExtra("entity");
        if (feeEntity == null) {
            finish();
            return;
        }
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Releases the PayHelper instance obtained in pay() before the activity is torn down.
        PayHelper.release();
        super.onDestroy();
    }


}
