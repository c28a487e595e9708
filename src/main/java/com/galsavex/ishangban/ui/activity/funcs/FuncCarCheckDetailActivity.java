/*
 * Shows one expenditure record passed in as a parcelable extra under "entity". onCreate builds the
 * date formatter, lets super.onCreate set up the views, then fills them through
 * initProgressDialog. The record's type code picks which labels and which field fill the detail
 * rows, and a missing record closes the screen.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ExpenditureEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FuncCarCheckDetailActivity extends BaseActivity {


    @BindView(R.id.contact_tv)
    TextView mContactTv;
    @BindView(R.id.date_tv)
    TextView mDateTv;
    @BindView(R.id.payMoney_tv)
    TextView mPayMoneyTv;
    @BindView(R.id.payRoom_tv)
    TextView mPayRoomTv;
    @BindView(R.id.payTenement_tv)
    TextView mPayTenementTv;
    @BindView(R.id.ps_tv)
    TextView mPsTv;
    @BindView(R.id.money_tv)
    TextView mMoneyTv;
    @BindView(R.id.name_tv)
    TextView mNameTv;

    @BindView(R.id.textView)
    TextView mTextView;

    private SimpleDateFormat dateFormat;
    private ExpenditureEntity entity;

    public static void start(Context context, ExpenditureEntity entity) {
        Intent intent = new Intent(context, FuncCarCheckDetailActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    /**
     * Reads the record and fills the views; when the extra is missing it finishes and returns
     * before touching any view.
     */
    private void initProgressDialog() {
        entity = getIntent().getParcelableExtra("entity");
        if (entity == null) {
            finish();
            return;
        }
        mNameTv.setText(entity.getTitle());
        // The amount is shown as a spend, with a leading minus before the value MoneyFormatter
        // produces.
        mMoneyTv.setText(String.format("-%s", MoneyFormatter.format(entity.getTotalPrice())));
        // Only the exact value "alipay" gets that label; any other payment value is shown with the
        // other payment label.
        mPayTenementTv.setText(entity.getPayment().equals("alipay") ? "支付宝" : "微信支付");
        // Type "A" is shown as a parking fee with the plate number from getGenerate. "B", "C" and
        // "D" are shown as property, electricity and water fees with the company name. Any other
        // type shows "未知" and leaves the other rows as the layout set them.
        switch (entity.getType()) {
            case "A":
                mPayRoomTv.setText("停车费");
                mPsTv.setText("交易完成");
                mTextView.setText("车牌号码");
                mPayMoneyTv.setText(entity.getGenerate());
                break;
            case "B":
                mPayRoomTv.setText("物业费");
                mPsTv.setText("缴费");
                mTextView.setText("企业名称");
                mPayMoneyTv.setText(entity.getCompanyName());
                break;

            case "C":
                mPayRoomTv.setText("电费");
                mPsTv.setText("缴费");
                mTextView.setText("企业名称");
                mPayMoneyTv.setText(entity.getCompanyName());
                break;
            case "D":
                mPayRoomTv.setText("水费");
                mPsTv.setText("缴费");
                mTextView.setText("企业名称");
                mPayMoneyTv.setText(entity.getCompanyName());
                break;
            default:
                mPayRoomTv.setText("未知");
                break;
        }

        // paytime is treated as epoch milliseconds and shown as "yyyy-MM-dd HH:mm".
        mDateTv.setText(dateFormat.format(new Date(entity.getPaytime())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before initProgressDialog runs, because that method formats the payment time
        // with it.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        super.onCreate(savedInstanceState);
        initProgressDialog();
    }
}
