/*
 * Form fragment for recommending a company or agent contact. Once the view exists, it takes
 * ZsIRecommendActivity as its host and listens for taps on the enter button. A tap with name and
 * phone filled hides the button with a circular animation and shows the progress bar. It then
 * builds a MediatorsRequest from the fields with isCompany set to true and sends it through the
 * host's park API client. On success a message dialog is shown, and hideLoading brings the button
 * back and hides the progress bar.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.data.entity.MediatorsEntity;
import com.galsavex.ishangban.data.request.MediatorsRequest;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.activity.merchants.ZsIRecommendActivity;
import com.galsavex.ishangban.util.DialogUtils;

public class IRecommendAgentFragment extends BaseFragment {
    @BindView(R.id.name_et) EditText mNameEt;
    @BindView(R.id.phone_et) EditText mPhoneEt;
    @BindView(R.id.referrerCompany_et) EditText mReferrerCompanyEt;
    @BindView(R.id.ps_et) EditText mPsEt;
    @BindView(R.id.phone_tv) TextView mPhoneTv;
    @BindView(R.id.notice_tv) TextView mNoticeTv;
    @BindView(R.id.enter_tv) TextView mEnterTv;
    @BindView(R.id.progressbar) ProgressBar mProgressBar;

    /**
     * Host activity, set in onViewCreated; it supplies the empty-field check and the API client
     * used on submit.
     */
    private ZsIRecommendActivity activity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_i_recommend_agent;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The form depends on ZsIRecommendActivity, so any other host is finished.
        if(getActivity() instanceof ZsIRecommendActivity) activity = (ZsIRecommendActivity) getActivity();
        else getActivity().finish();

        bindEnterButton();
    }

    private void submitRequest(MediatorsRequest request) {
        // Any pending request is cancelled before the inherited subscription field is overwritten
        // with the new one.
        cancelRequest();
        subscription = activity.getParkApiClient().createMediator(request).subscribe(new BaseSubscriber<MediatorsEntity>() {
            @Override
            public void onResult(MediatorsEntity object) {
                DialogUtils.showMessage(activity, "提交成功");
            }

            @Override
            public void hideLoading() {
                top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                mProgressBar.setVisibility(View.GONE);
            }
        });
    }

    private void bindEnterButton() {
        // Runs for every tap on the enter button; an empty name or phone stops the handler before
        // any animation starts.
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(aVoid -> {
            if(!activity.checkNotEmpty(mNameEt, mPhoneEt)) {
                return;
            }

            top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    mProgressBar.setVisibility(View.VISIBLE);

                    MediatorsRequest request = new MediatorsRequest();
                    request.setName(mNameEt.getText().toString());
                    request.setPhone(mPhoneEt.getText().toString());
                    // Remark and company name are only set when typed, so blank fields leave those
                    // request values untouched.
                    if(!TextUtils.isEmpty(mPsEt.getText().toString())) {
                        request.setRemark(mPsEt.getText().toString());
                    }
                    if(!TextUtils.isEmpty(mReferrerCompanyEt.getText().toString())) {
                        request.setCompanyName(mReferrerCompanyEt.getText().toString());
                    }
                    // true marks this as the company recommendation; the person form sends false.
                    request.setIsCompany(true);
                    submitRequest(request);
                }
            });
        });
    }
}
