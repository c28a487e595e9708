/*
 * Consultation screen with four clickable rows, whose view fields are filled by
 * ConsultFragment$$ViewBinder by resource id. After the base class creates the view, onViewCreated
 * subscribes to each row's click stream through RxBinding. The phone row passes the shown number
 * to FileUtils.dialPhone, and the online row shows a toast. The delegate and publish rows go
 * through startActivityIfCitySelected, which opens their activity only once a merchants city is
 * stored in preferences.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.activity.merchants.DelegateHouseActivity;
import com.galsavex.ishangban.ui.activity.merchants.HousePublishActivity;
import com.galsavex.ishangban.util.FileUtils;

/**
 * 找房咨询界面
 */
public class ConsultFragment extends BaseFragment {

    @BindView(R.id.phone_tv)  TextView mPhoneTv;
    @BindView(R.id.phoneServerTime_tv)  TextView mPhoneServerTimeTv;
    @BindView(R.id.onlineServerTime_tv)  TextView mOnlineServerTimeTv;
    @BindView(R.id.delegatePs_tv)  TextView mDelegatePsTv;
    @BindView(R.id.publishPs_tv)  TextView mPublishPsTv;

    @BindView(R.id.phone_layout)  LinearLayout mPhoneLayout;
    @BindView(R.id.online_layout)  LinearLayout mOnlineLayout;
    @BindView(R.id.delegate_layout)  LinearLayout mDelegateLayout;
    @BindView(R.id.publish_layout)  LinearLayout mPublishLayout;


    //============================= Life cycle =============================

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subscriptions need the bound views, so this must run after super.onViewCreated.
        bindClickListeners();
    }


    //============================= Click handlers =============================


    private void bindClickListeners() {

        com.jakewharton.rxbinding.view.RxView.clicks(mPhoneLayout)
            .subscribe(this::copyPhoneNumber);
        com.jakewharton.rxbinding.view.RxView.clicks(mDelegateLayout)
            .subscribe(this::openDelegateHouse);
        com.jakewharton.rxbinding.view.RxView.clicks(mPublishLayout)
            .subscribe(this::openPublishHouse);
        com.jakewharton.rxbinding.view.RxView.clicks(mOnlineLayout)
            .subscribe(this::showOnTheRoadToast);
    }

    /**
     * 在线咨询 view onClicked
     */
    private void showOnTheRoadToast(Void aVoid) {
        showToast(getString(R.string.on_the_road));
    }

    final void copyPhoneNumber(Void aVoid) {
        // The number is read from the text view at click time, so whatever text that view holds
        // then is what gets passed on.
        FileUtils.dialPhone(mPhoneTv.getText());
    }

    private void openPublishHouse(Void aVoid) {
        startActivityIfCitySelected(HousePublishActivity.class);
    }

    final void openDelegateHouse(Void aVoid) {
        startActivityIfCitySelected(DelegateHouseActivity.class);
    }

    private void startActivityIfCitySelected(Class clazz) {
        // Both activity-opening rows share this gate, so refusal and its toast behave the same for
        // each.
        if (isCitySelected())
            openActivity(clazz);
    }

    private boolean isCitySelected() {
        long cityId = App.getInstance().getPreferencesHelper().getMerchantsCity();
        // Long.MAX_VALUE is the stored value meaning no city was chosen; any other id, including
        // 0, counts as selected.
        boolean selected = cityId != Long.MAX_VALUE;

        if (!selected) {
            // The toast is shown as part of the check, so callers need not show their own message.
            showToast("请先选择城市");
        }

        return selected;
    }
}
