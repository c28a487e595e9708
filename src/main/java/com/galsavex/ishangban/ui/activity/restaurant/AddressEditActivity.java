/*
 * Edits an existing address passed in the intent under the "entity" key. The form is prefilled
 * from that entity, edits are written back into the same object, and the update is sent under its
 * id. Location picking works as it does when adding: the address field opens
 * PoiAroundSearchActivity, and the result arrives as a PoiBox on RxBus. Submitting validates the
 * form, hides the button with an animation and then calls updateAddress. Success flags
 * AddressListActivity to reload.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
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
import com.galsavex.ishangban.util.DialogUtils;

public class AddressEditActivity extends BaseActivity {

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
     * Read from the intent in onCreate, then changed in place by both the picker handler and the
     * submit handler.
     */
    AddressEntity address;

    rx.Subscription subscription3;

    /**
     * The extra key must match the one onCreate reads. The entity is read back there with
     * getParcelableExtra.
     */
    public static void start(Context context, AddressEntity entity) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    /**
     * Overwrites the address name, detail, region and coordinates. Region joins the province, city
     * and area names with single spaces, so A, B and C give "A B C".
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
     * Only the four text values are shown. Region, coordinates and id stay in the entity unseen
     * and are sent back unchanged unless a new point is picked.
     */
    private void fillForm(AddressEntity entity) {
        mNameEt.setText(entity.getContact());
        mPhoneEt.setText(entity.getPhone());
        mAddressEt.setText(entity.getAddressName());
        mDetailAddressEt.setText(entity.getAddress());
    }

    /**
     * Copies the form into the entity and then checks it, stopping at the first failure. The
     * checks are empty contact, a trimmed phone under four characters, empty address name and
     * empty detail.
     */
    void checkAndSubmit(Void event) {
        String name = mNameEt.getText().toString();
        String phone = mPhoneEt.getText().toString();
        String addressName = mAddressEt.getText().toString();
        String detailAddressName = mDetailAddressEt.getText().toString();

        address.setContact(name);
        address.setPhone(phone);
        address.setAddressName(addressName);
        address.setAddress(detailAddressName);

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
        // updateAddress runs only after the hide animation ends.
        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(this::updateAddress);
    }

    final void updateAddress() {
        mProgressBar.setVisibility(View.VISIBLE);
        LifeApiClient client = new LifeApiClient();
        // Sends the update under the id of the entity passed in at start. On success the list is
        // flagged for reload and a message is shown, and this screen stays open.
        client.updateAddress(address.getId(), address).subscribe(new BaseSubscriber<AddressEntity>() {
            @Override
            public void onResult(AddressEntity addressEntity) {
                AddressListActivity.needRefresh = true;
                DialogUtils.showMessage(activity, "地址修改成功");
            }

            @Override
            public void hideLoading() {
                // Restores the enter button and hides the spinner.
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

        // The key must match the one start uses.
        address = getIntent().getParcelableExtra("entity");
        if (address == null) {
            DialogUtils.showMessage(activity, "无内容");
        }
        fillForm(address);

        com.jakewharton.rxbinding.view.RxView.clicks(mAddressEt).subscribe(this::onSearchClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::checkAndSubmit);
        subscription3 = RxBus.getInstance().observe(PoiBox.class).subscribe(this::onPoiSelected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription made in onCreate.
        if (!subscription3.isUnsubscribed()) {
            subscription3.unsubscribe();
        }
    }
}
