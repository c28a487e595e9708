/*
 * Shows the current fee of type "B" for the user's park and lets the user pay it. onCreate binds
 * the views, then calls loadRecord, which requests the fee for the park id stored in preferences.
 * A result fills the record panel through showFee, and an error switches to the empty panel. The
 * enter button first opens FuncFeePayActivity with request code 120. When that screen returns
 * RESULT_OK, the button is relabelled and subscribed to close the screen. The options menu opens
 * the payment records list for the same type.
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
 * 物业
 */
public class FuncTenementActivity extends BaseActivity {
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
     * Created lazily by getFeeRepository and reused for the life of the activity.
     */
    private ParkApiClient feeRepository;

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the view binder looks up, or binding fails in
        // onCreate.
        return R.layout.activity_func_electric;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before loadRecord, because its callbacks write to the bound views.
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
            // Opens the records list filtered by the same "B" type that loadRecord requests.
            FunRecordsListActivity.start(this, "B");
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void showFee(final FeeEntity entity) {
        mEnterTv.setVisibility(View.VISIBLE);
        mNorecordView.setVisibility(View.GONE);
        mRecordView.setVisibility(View.VISIBLE);
        // Worked example: money 10000 and penalty 500 with isIsPenalty true shows
        // MoneyFormatter.format(10500). When the flag is false, the penalty is left out even if it
        // is nonzero.
        int total = entity.getMoney();
        if (entity.isIsPenalty()) {
            total += entity.getPenalty();
        }
        mMoneyTv.setText(String.format("￥%s", MoneyFormatter.format(total)));
        mPayMoneyTv.setText(entity.getCompaynName());
        mPayRoomTv.setText(entity.getHouseNum());
        mPayTenementTv.setText(entity.getPropertyName());
        // The click handler captures this entity, so a click pays the fee just shown.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(value -> payFee(entity, value));
    }

    private void payFee(FeeEntity entity, Void aVoid) {
        // Request code 120 must match the check in onActivityResult, which reacts only to that
        // code.
        FuncFeePayActivity.start(entity, this, 120);
    }

    /**
     * activity回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled payment, leaves the screen unchanged.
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
        // After a successful payment, a click on the relabelled button finishes the activity.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(value -> close(value));
    }

    private void loadRecord() {
        mNameTv.setText(getTitle());
        // doOnSubscribe shows the loading indicator as soon as the request is subscribed. The
        // result is kept in the subscription field inherited from the base activity.
        subscription = getFeeRepository().getFee(App.getInstance().getPreferencesHelper().getParkId(), "B").doOnSubscribe(new rx.functions.Action0() {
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
                // On error, the fee panel and the button are hidden, so nothing can be paid
                // without a loaded fee.
                mNorecordView.setVisibility(View.VISIBLE);
                mRecordView.setVisibility(View.GONE);
                mEnterTv.setVisibility(View.GONE);
                // mUserEntity may be null, in which case the company label keeps its earlier text.
                if (App.getInstance().getDataManager().mUserEntity != null) {
                    mPayMoneyTv.setText(App.getInstance().getDataManager().mUserEntity.getCompanyName());
                }
            }

            @Override
            public void hideLoading() {
                // Routes the subscriber's hideLoading to the activity's own method, the
                // counterpart of the showLoading call made on subscribe.
                FuncTenementActivity.this.hideLoading();
            }

        });
    }

    private ParkApiClient getFeeRepository() {
        // Not synchronized; it is only reached from loadRecord, which runs from onCreate on the
        // main thread.
        if (feeRepository == null) {
            feeRepository = new ParkApiClient();
        }
        return feeRepository;
    }
}
