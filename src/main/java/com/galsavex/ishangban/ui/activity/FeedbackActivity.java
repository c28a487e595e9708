/*
 * Collects feedback text of at most 1000 characters, shows a live character count, and posts the
 * text on a tap. onCreate binds the views and then wires everything in initProgressDialog. A click
 * that passes the empty check hides the send view with a circular animation. Only when that
 * animation ends does it show the progress bar, build a request from the current text and call
 * submitFeedback. The subscriber's hideLoading reverses those two view changes, and onResult shows
 * a success message.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.UserApiClient;
import com.galsavex.ishangban.data.entity.FeedbackEntity;
import com.galsavex.ishangban.data.request.FeedbackRequest;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;

import top.wefor.circularanim.CircularAnim;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 反馈
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.content_et)
    EditText mContentEt;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.textNumber)
    TextView mTextNumber;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    private UserApiClient feedbackService;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initProgressDialog, because that method dereferences every
        // bound field and would fail on nulls otherwise.
        ButterKnife.bind(this);
        initProgressDialog();
    }

    /**
     * Each call starts a new request through the lazily created client. hideLoading undoes what
     * the click handler did before submitting: it reveals the send view again and hides the
     * spinner.
     */
    private void submitFeedback(FeedbackRequest request) {

        getFeedbackService().createFeedback(request)
                .subscribe(new BaseSubscriber<FeedbackEntity>() {
                    @Override
                    public void onResult(FeedbackEntity data) {
                        DialogUtils.showMessage(FeedbackActivity.this, "提交反馈成功");
                    }

                    @Override
                    public void hideLoading() {
                        CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    private void initProgressDialog() {
        // The limit 1000 appears here, in the LengthFilter and in the change listener. Changing it
        // means changing all three, or the counter and the real cap drift apart.
        mTextNumber.setText(String.format("%d/%d", 0, 1000));
        List<InputFilter> filters = new ArrayList();
        // Filters already set on the field are kept and the length cap is appended after them,
        // rather than replacing them.
        if (mContentEt.getFilters().length > 0) {
            filters.addAll(Arrays.asList(mContentEt.getFilters()));
        }
        filters.add(new InputFilter.LengthFilter(1000));
        // The list always holds one more filter than the array passed to toArray, so toArray
        // allocates a new array of the right size. For example, with no existing filters, a
        // zero-length array goes in and a one-element array comes out.
        mContentEt.setFilters(filters.toArray(mContentEt.getFilters()));

        RxTextView.textChangeEvents(mContentEt)
                .subscribe(new Action1<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent event) {
                        // Input through the field passes the LengthFilter, so the count shown
                        // stays within 0 to 1000.
                        mTextNumber.setText(String.format("%d/%d", event.text().length(), 1000));
                    }
                });

        RxView.clicks(mEnterTv)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void event) {
                        // If checkNotEmpty rejects the content, the handler returns before any
                        // animation or request, and the send view stays visible.
                        if (!checkNotEmpty(mContentEt)) {
                            return;
                        }

                        CircularAnim.hide(mEnterTv)
                                .go(new CircularAnim.OnAnimationEndListener() {
                                    @Override
                                    public void onAnimationEnd() {
                                        // The text is read when the hide animation finishes, not
                                        // when the user clicks. The spinner only appears once the
                                        // send view is gone.
                                        mProgressBar.setVisibility(View.VISIBLE);

                                        final FeedbackRequest request = new FeedbackRequest();
                                        request.setSubject(mContentEt.getText().toString());
                                        submitFeedback(request);
                                    }
                                });
                    }
                });
    }

    /**
     * The client is created on the first submission and reused for every later one.
     */
    private UserApiClient getFeedbackService() {
        if (feedbackService == null) {
            feedbackService = new UserApiClient();
        }
        return feedbackService;
    }


}
