/*
 * Shows the activity_meeting_room_prepay_detail layout and binds its eight TextViews by id. No
 * code here sets their text or handles input.
 */
package com.galsavex.ishangban.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

public class MeetingRoomPrepayDetailActivity extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.status_tv)
    TextView mStatusTv;
    @BindView(R.id.payWay_tv)
    TextView mPayWayTv;
    @BindView(R.id.payDesc_tv)
    TextView mPayDescTv;
    @BindView(R.id.payMoney_tv)
    TextView mPayMoneyTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.receipt_tv)
    TextView mReceiptTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_meeting_room_prepay_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, and the annotated fields stay null until this call
        // returns.
        ButterKnife.bind(this);
    }
}
