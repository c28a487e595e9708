/*
 * Runs the form that creates a new delivery address. Contact, phone, picked location and detail
 * line all go into one shared AddressEntity, which is then posted to the server. Tapping the
 * address field opens PoiAroundSearchActivity, and the chosen point comes back on RxBus as a
 * PoiBox. Tapping the enter button validates the form, hides the button with an animation and then
 * submits. A successful save flags AddressListActivity to reload.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.AddressEntity;
import com.galsavex.ishangban.events.PoiBox;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseActivity;

public class AddressAddActivity extends BaseActivity {

    /**
     * 收货人
     */
    @BindView(R.id.name_et)
    TextInputEditText mNameEt;
    /**
     * 手机号
     */
    @BindView(R.id.phone_et)
    TextInputEditText mPhoneEt;
    /**
     * 收货地址
     */
    @BindView(R.id.address_et)
    TextInputEditText mAddressEt;
    /**
     * 详细地址
     */
    @BindView(R.id.detailAddress_et)
    TextInputEditText mDetailAddressEt;
    /**
     * 完成
     */
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * One entity is reused across picks and submits. Region and coordinates stay until the next
     * pick, while the four text values are overwritten from the form on every submit.
     */
    AddressEntity address = new AddressEntity();
    rx.Subscription subscription2;

    /**
     * The title becomes the address name and the snippet becomes the detail line, both in the
     * entity and on screen. Region joins the province, city and area names with single spaces, so
     * A, B and C give "A B C".
     */
    void onPoiSelected(PoiBox event) {
        PoiItem poi = event.poi;
        String provinceName = poi.getProvinceName();
        String cityName = poi.getCityName();
        String adName = poi.getAdName();
        String title = poi.getTitle();
        String snippet = poi.getSnippet();
        address.setAddressName(title);
        address.setAddress(snippet);
        mAddressEt.setText(title);
        mDetailAddressEt.setText(snippet);

        address.setRegion(provinceName + " " + cityName + " " + adName);
        address.setLatitude(poi.getLatLonPoint().getLatitude());
        address.setLongitude(poi.getLatLonPoint().getLongitude());
    }

    /**
     * The form values are copied into the entity before any check, so a failed check still leaves
     * the typed values stored.
     */
    void checkAndSubmit(Void event) {
        String name = mNameEt.getText().toString();
        String phone = mPhoneEt.getText().toString();
        String addressName = mAddressEt.getText().toString();
        String address1 = mDetailAddressEt.getText().toString();

        address.setContact(name);
        address.setPhone(phone);
        address.setAddressName(addressName);
        address.setAddress(address1);

        // Checks stop at the first failure and show a toast for it. They run in this order: empty
        // contact, a phone shorter than four characters after trimming ("123 " fails, "1234"
        // passes), empty address name, then empty detail.
        if (address.getContact().trim().equals("")) {
            App.showToast("请填写联系人");
        } else if (address.getPhone().trim().length() < 4) {
            App.showToast("联系电话好像不对哦～～");
        } else if (address.getAddressName().trim().equals("")) {
            App.showToast("请选择收货地址～");
        } else if (address.getAddress().trim().equals("")) {
            App.showToast("详细地址补充以下吧～");
        } else {
            initProgressDialog();
        }
    }

    final void onSearchClick(Void v1) {
        navigateTo(PoiAroundSearchActivity.class);
    }

    private void initProgressDialog() {
        // saveNewAddress runs as the end callback of the hide animation, so the request starts
        // only once the button is gone.
        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(this::saveNewAddress);
    }

    /**
     * Shows the spinner and posts the entity. The resulting subscription is kept in subscription.
     */
    final void saveNewAddress() {
        mProgressBar.setVisibility(View.VISIBLE);
        LifeApiClient client = new LifeApiClient();
        subscription = client.createAddress(address).subscribe(new BaseSubscriber<AddressEntity>() {
            @Override
            public void onResult(AddressEntity addressEntity) {
                // Setting the static flag makes AddressListActivity reload on its next resume. The
                // dialog cannot be cancelled: the positive button leaves through onBackPressed,
                // and the neutral button only closes the dialog and keeps the form as it is.
                AddressListActivity.needRefresh = true;
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setMessage("地址添加成功！")
                        .setPositiveButton("完成", (dialog, which) -> onBackPressed())
                        .setNeutralButton("继续添加", (dialog, which) -> {
                        })
                        .create().show();
            }

            @Override
            public void hideLoading() {
                // Undoes the loading state set in saveNewAddress and brings the enter button back.
                mProgressBar.setVisibility(View.GONE);
                top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        com.jakewharton.rxbinding.view.RxView.clicks(mAddressEt).subscribe(this::onSearchClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::checkAndSubmit);
        subscription2 = RxBus.getInstance().observe(PoiBox.class).subscribe(this::onPoiSelected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops PoiBox posts from reaching this screen after it is destroyed.
        if (!subscription2.isUnsubscribed()) {
            subscription2.unsubscribe();
        }
    }
}
