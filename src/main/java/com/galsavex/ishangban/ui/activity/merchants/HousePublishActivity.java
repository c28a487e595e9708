/*
 * Collects a house offer from the form, uploads each picked photo on its own and sends the whole
 * offer with createPutHouse. Three screens are opened for results and told apart by request code
 * in onActivityResult: 123 the city picker, 15 the region picker, 100 the gallery. The region pick
 * fills regionId and marketId, and each successful upload appends its address to images, the list
 * the photo grid's adapter also holds; onEnterClick reads both when it builds the request. The
 * enter button hides while the request runs, and the subscriber's hideLoading shows it again and
 * hides the progress bar.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.EntrustsEntity;
import com.galsavex.ishangban.data.entity.ImageEntity;
import com.galsavex.ishangban.data.request.EntrustsRequest;
import com.galsavex.ishangban.data.result.RegionPickResult;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;
import com.galsavex.ishangban.ui.adapter.UploadImageAdapter;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.ImageCompressor;
import com.tangxiaolv.telegramgallery.GalleryActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 房源投放: the user offers a house for rent (region and market, building name, area, monthly fee,
 * remark) and adds photos, each uploaded as soon as it is picked.
 */
public class HousePublishActivity extends BaseToolbarActivity {

    @BindView(R.id.region_tv)
    TextView mRegionTv;
    @BindView(R.id.name_et)
    EditText mNameEt;
    @BindView(R.id.area_et)
    EditText mAreaEt;
    @BindView(R.id.money_et)
    EditText mMoneyEt;
    @BindView(R.id.ps_et)
    EditText mPsEt;
    @BindView(R.id.photo_layout)
    LinearLayout mPhotoLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.progressbar)
    ProgressBar mProgressBar;

    private ParkApiClient houseDataSource;
    /** Addresses of the uploaded photos, shown by UploadImageAdapter. */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Set here only from a region pick result (request 15), together with the region label that
     * onEnterClick requires; until then it stays 0.
     */
    private long regionId;
    private long marketId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("房源投放");

        // Four photos per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is given this same images list, so the grid changes by editing images and
        // then notifying the adapter.
        UploadImageAdapter imageAdapter = new UploadImageAdapter(this, images, mRecyclerView);
        // Only filled photos are listed, so an item click is always its delete button.
        imageAdapter.setOnItemClickListener(position -> {
            images.remove(position);
            imageAdapter.notifyDataSetChanged();
        });

        // Each click stream passes a Void item to its handler, which is why the three handlers
        // take one.
        com.jakewharton.rxbinding.view.RxView.clicks(mRegionTv).subscribe(this::onRegionClick);
        com.jakewharton.rxbinding.view.RxView.clicks(mPhotoLayout).subscribe(this::addImage);
        com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::onEnterClick);

        // The region picker lists the merchants city's regions, so a city is picked first.
        if (App.getInstance().getPreferencesHelper().getMerchantsCity() == Long.MAX_VALUE) {
            // Request code 123 is checked in onActivityResult, where a pick that does not return
            // RESULT_OK closes this screen.
            PickCityActivity.start(1, 123, this);
        }
    }

    private void onRegionClick(Void aVoid) {
        // 15 is the request code under which onActivityResult reads the RegionPickResult.
        RegionPickActivity.start(this, 15);
    }

    void addImage(Void aVoid) {
        // The gallery opens only when both storage permissions are granted; a refusal just shows a
        // message.
        RxPermissions.getInstance(App.getInstance())
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The pick comes back under request code 100, with the chosen paths in the
                        // PHOTOS extra.
                        GalleryActivity.openActivity(this, new String[]{"image/*"}, true, 1, 100);
                    } else {
                        showSnackbar("图片获取失败");
                    }
                });
    }

    private void onImageUploaded(ImageEntity entity, boolean isOK) {
        // Ends the loading that onActivityResult shows before the upload, on success and failure
        // alike.
        hideLoading();
        if (isOK) {
            // Only a successful upload adds an address, so images never holds a photo that failed.
            images.add(entity.getUrl());
            mRecyclerView.getAdapter().notifyDataSetChanged();
        } else {
            showSnackbar("图片上传失败");
        }
    }

    private void onEnterClick(Void aVoid) {
        // The remark is the only optional field; an empty entry stops the send before any request
        // is built.
        for (TextView textView : new TextView[]{mRegionTv, mNameEt, mAreaEt, mMoneyEt}) {
            if (TextUtils.isEmpty(textView.getText())) {
                showSnackbar("请填写完整");
                return;
            }
        }
        EntrustsRequest request = new EntrustsRequest();
        try {
            // Input such as "12.5", letters or a number beyond int throws NumberFormatException,
            // caught below, so nothing is sent.
            request.setArea(Integer.parseInt(mAreaEt.getText().toString()));
            // The fee goes out in fen, as DelegateHouseActivity sends it: 35 becomes 3500.
            request.setFee(Integer.parseInt(mMoneyEt.getText().toString()) * 100);
        } catch (NumberFormatException e) {
            showSnackbar("请输入正确的数量");
            return;
        }
        request.setHouseName(mNameEt.getText().toString());
        request.setRegionId(regionId);
        request.setMarketId(marketId);
        // Addresses are joined with commas, e.g. two photos give "a,b"; with no photos the field
        // is an empty string.
        request.setImages(TextUtils.join(",", images));
        if (!TextUtils.isEmpty(mPsEt.getText())) {
            request.setRemark(mPsEt.getText().toString());
        }
        // The request is sent only once the button's hide animation has finished.
        top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(() -> publishHouse(request));
    }

    private void publishHouse(EntrustsRequest request) {
        // Runs before subscription is replaced by the new request.
        cancelRequests();
        mProgressBar.setVisibility(View.VISIBLE);
        subscription = getHouseDataSource().createPutHouse(request)
                .subscribe(new BaseSubscriber<EntrustsEntity>() {
                    @Override
                    public void onResult(EntrustsEntity entrustsEntity) {
                        // Success only shows a message; the form keeps its entries.
                        DialogUtils.showMessage(HousePublishActivity.this, "房源投放成功");
                    }

                    @Override
                    public void hideLoading() {
                        // Undoes the hide from onEnterClick so the button can be pressed again.
                        top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    private ParkApiClient getHouseDataSource() {
        // Made on the first send and reused for later ones.
        if (houseDataSource == null) {
            houseDataSource = new ParkApiClient();
        }
        return houseDataSource;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a city pick that does not return RESULT_OK acts here; a successful one needs
        // nothing from this screen.
        if (requestCode == 123 && resultCode != RESULT_OK) {
            // No merchants city was chosen, so there are no regions to offer.
            finish();
        } else if (requestCode == 15 && resultCode == RESULT_OK) {
            // The region and market names share the label, separated by a space.
            RegionPickResult result = data.getParcelableExtra("region_pick_result");
            mRegionTv.setText(result.mRegionName + " " + result.mMarketName);
            regionId = result.mRegionId;
            marketId = result.mMarketId;
        } else if (requestCode == 100 && resultCode == RESULT_OK) {
            // Only the first path is used; it is uploaded at once, and onImageUploaded receives
            // the outcome.
            List<String> paths = (List<String>) data.getSerializableExtra("PHOTOS");
            if (paths != null && !paths.isEmpty()) {
                showLoading(false);
                ImageCompressor.getInstance(this).setCallback(this::onImageUploaded).uploadImage(paths.get(0));
            }
        }
    }
}
