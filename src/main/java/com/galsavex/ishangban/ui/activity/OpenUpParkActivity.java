/*
 * Gathers the name, phone, park and optional remark fields into a ParksRequest and sends it with
 * ParkApiClient.applyPark. A click on mEnterTv checks the required fields and animates the button
 * away. Once that animation ends, it shows the progress bar and submits, and the subscriber's
 * hideLoading reverses both steps. A running submission is cancelled through the shared
 * subscription field before a new one starts.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.ParkEntity;
import com.galsavex.ishangban.data.request.ParksRequest;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;

import rx.functions.Action1;

public class OpenUpParkActivity extends BaseActivity {
    /**
     * Created lazily by getParkApiClient and reused for every submission.
     */
    private ParkApiClient parkApiClient;

    @BindView(R.id.name_et)
    TextInputEditText mNameEt;
    @BindView(R.id.phone_et)
    TextInputEditText mPhoneEt;
    @BindView(R.id.park_et)
    TextInputEditText mParkEt;
    @BindView(R.id.other_et)
    TextInputEditText mOtherEt;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    private void submitApplication(ParksRequest parksRequest) {
        // Unsubscribing any unfinished request first keeps at most one applyPark subscription in
        // flight from this screen.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();

        subscription = getParkApiClient().applyPark(parksRequest)
                .subscribe(new BaseSubscriber<ParkEntity>() {
                    @Override
                    public void onResult(ParkEntity parkEntity) {
                        DialogUtils.showMessage(OpenUpParkActivity.this, "提交申请成功");
                    }

                    @Override
                    public void hideLoading() {
                        // Reverses the click handler's steps: the button is animated back in and
                        // the progress bar is hidden again.
                        top.wefor.circularanim.CircularAnim.show(mEnterTv)
                                .go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void setupClickListeners() {
        RxView.clicks(mEnterTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void o) {
                        // Nothing happens unless checkNotEmpty returns true for name, phone and
                        // park; the remark field is not part of this check.
                        if (checkNotEmpty(mNameEt, mPhoneEt, mParkEt)) {
                            // The request is built and sent only in onAnimationEnd, so the
                            // submission waits for the hide animation to finish.
                            top.wefor.circularanim.CircularAnim.hide(mEnterTv)
                                    .go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
                                        @Override
                                        public void onAnimationEnd() {
                                            mProgressBar.setVisibility(View.VISIBLE);
                                            //提交申请
                                            ParksRequest parksRequest = new ParksRequest();
                                            parksRequest.setPhone(mPhoneEt.getText().toString());
                                            parksRequest.setName(mNameEt.getText().toString());
                                            parksRequest.setParkName(mParkEt.getText().toString());
                                            // A remark is set only when the other field has text.
                                            // Otherwise setRemark is never called and the request
                                            // keeps its default remark.
                                            if (!TextUtils.isEmpty(mOtherEt.getText().toString())) {
                                                parksRequest.setRemark(mOtherEt.getText().toString());
                                            }
                                            submitApplication(parksRequest);
                                        }
                                    });
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_up_park;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        setupClickListeners();
    }

    /**
     * Creates the client on first use and returns the same instance afterwards.
     */
    private ParkApiClient getParkApiClient() {
        if (parkApiClient == null)
            parkApiClient = new ParkApiClient();

        return parkApiClient;
    }
}
