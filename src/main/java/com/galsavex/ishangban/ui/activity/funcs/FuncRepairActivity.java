package com.galsavex.ishangban.ui.activity.funcs;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.tangxiaolv.telegramgallery.GalleryActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.FuncRepairEntity;
import com.galsavex.ishangban.data.entity.ImageEntity;
import com.galsavex.ishangban.data.request.FuncRepairRequest;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.UploadImageAdapter;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.ImageCompressor;

import top.wefor.circularanim.CircularAnim;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业报修: site, contact, phone, a description and up to three photos, each uploaded as soon as
 * it is picked. The request carries the uploaded URLs joined with commas.
 */
public class FuncRepairActivity extends BaseToolbarActivity {

    @BindView(R.id.address_et)
    TextInputEditText mAddressEt;
    @BindView(R.id.name_et)
    TextInputEditText mNameEt;
    @BindView(R.id.phone_et)
    TextInputEditText mPhoneEt;
    @BindView(R.id.content_et)
    EditText mContentEt;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    private ParkApiClient apiClient;
    private UploadImageAdapter imageAdapter;
    /**
     * Uploaded image URLs; an empty string at the end is the add slot while fewer than 3 are set.
     */
    private final List<String> images = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_repair;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images.add("");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new UploadImageAdapter(this, images, mRecyclerView);
        imageAdapter.setOnItemClickListener(FuncRepairChoiceListener.create(this));
        RxView.clicks(mEnterTv).subscribe(FuncRepairRefreshConsumer.create(this));
    }

    /**
     * The add slot opens the gallery; a photo is removed.
     */
    void showAddrChoice(int position) {
        if (TextUtils.isEmpty(images.get(position))) {
            RxPermissions.getInstance(App.getInstance())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            GalleryActivity.openActivity(FuncRepairActivity.this, new String[]{"image/*"}, true, 1, 100);
                        } else {
                            showSnackbar("图片获取失败");
                        }
                    });
        } else {
            images.remove(position);
            if (!images.contains("")) {
                images.add("");
            }
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 提交报修
     */
    void refresh(Void aVoid) {
        if (!checkNotEmpty(mAddressEt, mNameEt, mPhoneEt, mContentEt)) {
            return;
        }
        List<String> urls = new ArrayList<>(images);
        urls.remove("");
        FuncRepairRequest request = new FuncRepairRequest();
        request.setSite(mAddressEt.getText().toString());
        request.setContact(mNameEt.getText().toString());
        request.setPhone(mPhoneEt.getText().toString());
        request.setMalfunction(mContentEt.getText().toString());
        request.setImages(TextUtils.join(",", urls));
        CircularAnim.hide(mEnterTv).go(FuncRepairRetryAction.create(this, request));
    }

    void sendRepairRequest(FuncRepairRequest request) {
        mProgressBar.setVisibility(View.VISIBLE);
        cancelRequests();
        subscription = getApiClient()
                .createRepair(request, String.valueOf(App.getInstance().getPreferencesHelper().getParkId()))
                .subscribe(new BaseSubscriber<FuncRepairEntity>() {
                    @Override
                    public void onResult(FuncRepairEntity entity) {
                        DialogUtils.showMessage(FuncRepairActivity.this, "报修提交成功");
                    }

                    @Override
                    public void hideLoading() {
                        CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Uploads the picked photo; on success its URL takes the place before the add slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<String> paths = (List<String>) data.getSerializableExtra("PHOTOS");
            if (paths == null || paths.isEmpty()) {
                return;
            }
            showLoading(false);
            ImageCompressor.getInstance(this).setCallback(new ImageCompressor.ImageCallback() {
                @Override
                public void onResult(ImageEntity entity, boolean isOK) {
                    hideLoading();
                    if (!isOK) {
                        showSnackbar("图片上传失败");
                        return;
                    }
                    images.add(images.size() - 1, entity.getUrl());
                    if (images.size() > 3) {
                        images.remove("");
                    }
                    imageAdapter.notifyDataSetChanged();
                }
            }).uploadImage(paths.get(0));
        }
    }

    private ParkApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new ParkApiClient();
        }
        return apiClient;
    }
}
