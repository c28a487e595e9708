/*
 * Binds the views of the activity_meeting_room_prepay layout to fields and opens
 * MeetingRoomPrepayDetailActivity on each click of mEnterTv. No other field is read or written
 * here. onCreate binds the views first and then subscribes to the button's clicks.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

public class MeetingRoomPrepayActivity extends BaseActivity {
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.detail_layout)
    LinearLayout mDetailLayout;
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.duration_tv)
    TextView mDurationTv;
    @BindView(R.id.allMoney_tv)
    TextView mAllMoneyTv;
    @BindView(R.id.prepay_money_tv)
    TextView mPrepayMoneyTv;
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
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    /**
     * Takes the Void that a click stream emits so that it can be passed to subscribe as a method
     * reference; the argument is ignored.
     */
    void navigateToDetail(Void v){
        navigateTo(MeetingRoomPrepayDetailActivity.class);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_room_prepay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, because before binding mEnterTv is still null and
        // RxView.clicks would be handed a null view.
        RxView.clicks(mEnterTv)
                .subscribe(this::navigateToDetail);
    }
}
