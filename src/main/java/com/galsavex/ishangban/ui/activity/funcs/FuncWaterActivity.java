/*
 * Shows the current fee of type "D" for the user's park and lets the user pay it. onCreate binds
 * the views and calls loadRecord, which requests that fee for the park id stored in preferences. A
 * result fills the record panel via showFee, and an error shows the empty panel instead. The enter
 * button opens FuncFeePayActivity with request code 120. A RESULT_OK return relabels the button
 * and subscribes it to close the screen. The options menu opens the payment records list for type
 * "D".
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.FeeEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.MoneyFormatter;

/**
 * 水费
 */
public class FuncWaterActivity extends BaseActivity {
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.ps_tv)
    TextView mPsTv;
    @BindView(R.id.payTenement_tv)
    TextView mPayTenementTv;
    @BindView(R.id.payRoom_tv)
    TextView mPayRoomTv;
    @BindView(R.id.payMoney_tv)
    TextView mPayMoneyTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.record_view)
    LinearLayout mRecordView;
    @BindView(R.id.norecord_view)
    LinearLayout mNorecordView;

    /**
     * Built on first use by getFeeRepository and kept for the life of the activity.
     */
    private ParkApiClient feeRepository;

    @Override
    protected int getLayoutId() {
        // This layout must provide every id the view binder resolves, or ButterKnife.bind throws
        // in onCreate.
        return R.layout.activity_func_electric;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before loadRecord, whose callbacks set their text and
        // visibility.
        ButterKnife.bind(this);
        loadRecord();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.func_car, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean result = true;
        if (id == R.id.action_pay_record) {
            // Opens the records list for the same "D" type that loadRecord fetches.
            FunRecordsListActivity.start(this, "D");
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void showFee(final FeeEntity entity) {
        mEnterTv.setVisibility(View.VISIBLE);
        mNorecordView.setVisibility(View.GONE);
        mRecordView.setVisibility(View.VISIBLE);
        // Worked example: money 2000 and penalty 300 with isIsPenalty true displays
        // MoneyFormatter.format(2300). With the flag false, the total stays 2000 whatever the
        // penalty value.
        int total = entity.getMoney();
        if (entity.isIsPenalty()) {
            total += entity.getPenalty();
        }
        mMoneyTv.setText(String.format("￥%s", MoneyFormatter.format(total)));
        mPayMoneyTv.setText(entity.getCompaynName());
        mPayRoomTv.setText(entity.getHouseNum());
        mPayTenementTv.setText(entity.getPropertyName());

        // The handler closes over this entity, so a click pays exactly the fee displayed.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(value -> payFee(entity, value));
    }

    private void payFee(FeeEntity entity, Void aVoid) {
        // Code 120 ties this launch to the check in onActivityResult.
        FuncFeePayActivity.start(entity, this, 120);
    }

    /**
     * activity回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for code 120 changes the screen. A cancel, or any other
        // request, is ignored.
        if (resultCode == RESULT_OK && requestCode == 120) {
            initProgressDialog();
        }
    }

    private void close(Void aVoid) {
        finish();
    }

    private void initProgressDialog() {
        showSnackbar("支付成功");
        mEnterTv.setText("返回");
        // After payment, a click on the relabelled button finishes the activity.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(value -> close(value));
    }

    private void loadRecord() {
        mNameTv.setText(getTitle());
        // The loading indicator appears when the request is subscribed, not when it is built. The
        // subscription is stored in the base activity's subscription field.
        subscription = getFeeRepository().getFee(App.getInstance().getPreferencesHelper().getParkId(), "D").doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {
                showLoading(false);
            }
        }).subscribe(new BaseSubscriber<FeeEntity>() {
            @Override
            public void onResult(FeeEntity result) {
                showFee(result);
            }

            @Override
            public void showError(int code, String msg) {
                // On error, the fee panel and the pay button are hidden, so payment cannot start
                // without a loaded fee.
                mNorecordView.setVisibility(View.VISIBLE);
                mRecordView.setVisibility(View.GONE);
                mEnterTv.setVisibility(View.GONE);
                // When no user entity is loaded, the company label keeps whatever text it had.
                if (App.getInstance().getDataManager().mUserEntity != null) {
                    mPayMoneyTv.setText(App.getInstance().getDataManager().mUserEntity.getCompanyName());
                }
            }

            @Override
            public void hideLoading() {
                // Sends the subscriber's hideLoading to the activity's own method, the counterpart
                // of the showLoading call made on subscribe.
                FuncWaterActivity.this.hideLoading();
            }

        });
    }

    private ParkApiClient getFeeRepository() {
        // No locking is used; the only caller is loadRecord, run from onCreate on the main thread.
        if (feeRepository == null) {
            feeRepository = new ParkApiClient();
        }
        return feeRepository;
    }
}
