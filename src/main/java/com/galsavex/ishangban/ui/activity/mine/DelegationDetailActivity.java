package com.galsavex.ishangban.ui.activity.mine;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseActivity;

/**
 * 委托详情
 */
public class DelegationDetailActivity extends BaseActivity {

    /**
     * Delegation detail screen that only supplies the activity_delegation_detail layout to
     * BaseActivity, with no behaviour of its own.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_delegation_detail;
    }
}
