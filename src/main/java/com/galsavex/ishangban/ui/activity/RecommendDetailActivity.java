/*
 * Shows one mediator's details, which start passes as a parcelable under "entity". onCreate reads
 * the mediator back, and initProgressDialog copies its name, phone, company name and remark into
 * the bound views.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.MediatorsEntity;
import com.galsavex.ishangban.ui.BaseActivity;

public class RecommendDetailActivity extends BaseActivity {
    @BindView(R.id.name_tv)
    TextView mNameTv;
    @BindView(R.id.phone_tv)
    TextView mPhoneTv;
    @BindView(R.id.comment_tv)
    TextView mCommentTv;
    @BindView(R.id.ps_tv)
    AppCompatCheckedTextView mPsTv;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    private MediatorsEntity mediator;

    public static void start(MediatorsEntity mediator,Context context) {
        Intent starter = new Intent(context, RecommendDetailActivity.class);
        starter.putExtra("entity", mediator);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_detail;
    }

    /**
     * The company line is shown only for company mediators. An empty company name or remark leaves
     * the view's existing text in place.
     */
    private void initProgressDialog() {
        mNameTv.setText(mediator.getName());
        mPhoneTv.setText(mediator.getPhone());
        mCommentTv.setVisibility(mediator.isIsCompany() ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(mediator.getCompanyName())) {
            mCommentTv.setText(mediator.getCompanyName());
        }
        if (!TextUtils.isEmpty(mediator.getRemark())) {
            mPsTv.setText(mediator.getRemark());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initProgressDialog, which reads every shown value from this object.
        mediator = getIntent().getParcelableExtra("entity");
        if (mEnterTv == null) {
            finish();
        }

        initProgressDialog();
    }
}
