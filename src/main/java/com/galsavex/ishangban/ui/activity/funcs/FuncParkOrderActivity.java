/*
 * Collects a name, phone number and remark for booking a viewing and submits them to the current
 * park. onCreate binds the views and registers the submit button's click handler, which validates
 * the three inputs, builds the request entity and calls submitOrder. Submission hides the button
 * with a circular animation, shows the progress bar, then posts through a lazily created park API
 * client. One inherited subscription is kept, and each new submission replaces it.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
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
import com.galsavex.ishangban.data.entity.JoinParksEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;

public class FuncParkOrderActivity extends BaseActivity {


    private ParkApiClient parkApi;

    @BindView(R.id.name_et)
    TextInputEditText mNameEt;
    @BindView(R.id.phone_et)
    TextInputEditText mPhoneEt;
    @BindView(R.id.detail_et)
    TextInputEditText mDetailEt;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    /**
     * Integer.MAX_VALUE means no id was received, and it matches the default used when reading the
     * houses_id extra.
     */
    private int houseId = Integer.MAX_VALUE;

    public static void start(int houseId, Context context) {
        Intent intent = new Intent(context, FuncParkOrderActivity.class);
        intent.putExtra("houses_id", houseId);
        context.startActivity(intent);
    }

    /**
     * The request is sent only after the hide animation ends, so the progress bar never appears
     * while the button is still visible. On error the button is revealed again for a retry, and on
     * success it stays hidden while only a message is shown.
     */
    private void submitOrder(JoinParksEntity parks) {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mProgressBar.setVisibility(View.VISIBLE);
                subscription = getParkApi()
                        .joinPark(String.valueOf(App.getInstance().getPreferencesHelper().getParkId()),parks)
                        .subscribe(new BaseSubscriber<JoinParksEntity>() {
                            @Override
                            public void showError(int code, String message) {
                                super.showError(code, message);
                                top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                            }

                            @Override
                            public void onResult(JoinParksEntity response) {
                                DialogUtils.showMessage(activity, "预约看房提交成功");
                            }

                            @Override
                            public void hideLoading() {
                                // Called by the subscriber to end loading, and hides the progress
                                // bar that was shown before the request.
                                mProgressBar.setVisibility(View.GONE);
                            }
                        });
            }
        });

    }

    /**
     * Checks fields in the order given and stops at the first empty one. With a filled name and an
     * empty phone, only the phone field gets the error and the remark is not checked, and text
     * made only of spaces counts as filled.
     */
    private boolean validateInputs(EditText... editTexts) {
        for (EditText item : editTexts) {
            if (TextUtils.isEmpty(item.getText().toString())) {
                item.setError("不能为空");
                showSnackbar("请填写完整");
                return false;
            }
        }
        return true;
    }

    private void initProgressDialog() {
        houseId = getIntent().getIntExtra("houses_id", Integer.MAX_VALUE);
        if (houseId == Integer.MAX_VALUE) {
            finish();
        }

        // Each click runs the handler, and validation gates the request, so nothing is sent while
        // any field is empty.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv)
                .subscribe(new rx.functions.Action1<Void>() {

                    @Override
                    public void call(Void aVoid) {
                        if (!validateInputs(mNameEt, mPhoneEt, mDetailEt))
                            return;
                        JoinParksEntity parks = new JoinParksEntity();
                        String name = mNameEt.getText().toString();
                        parks.setName(name);
                        String phone = mPhoneEt.getText().toString();
                        parks.setPhone(phone);
                        String remark = mDetailEt.getText().toString();
                        parks.setRemark(remark);
                        submitOrder(parks);
                    }
                });
    }

    private ParkApiClient getParkApi() {
        if (parkApi == null) {
            parkApi = new ParkApiClient();
        }
        return parkApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_park_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before initProgressDialog, which subscribes to clicks on mEnterTv
        // and reads the input fields.
        ButterKnife.bind(this);

        initProgressDialog();
    }

    @Override
    protected void onDestroy() {
        if (parkApi != null) {
            parkApi = null;
        }
        super.onDestroy();
    }
}
