/*
 * Shows a form for a decoration filing, with text inputs for name, phone, company, area and
 * details, plus a photo view, a photo layout, a progress bar and an enter view. The layout comes
 * from getLayoutId through the base class, and onCreate binds the views into the annotated fields.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.ui.BaseActivity;

/**
 * 装修报备
 */

public class FuncDecolateActivity extends BaseActivity {

	/**
	 * Created together with the activity rather than on first use, unlike the lazily built clients
	 * in the other screens.
	 */
	ParkApiClient apiClient = new ParkApiClient();

	@BindView(R.id.name_et) TextInputEditText mNameEt;
	@BindView(R.id.phone_et) TextInputEditText mPhoneEt;
	@BindView(R.id.company_et) TextInputEditText mCompanyEt;
	@BindView(R.id.area_et) TextInputEditText mAreaEt;
	@BindView(R.id.detail_et) TextInputEditText mDetailEt;
	@BindView(R.id.addPhoto_sdv) SimpleDraweeView mAddPhotoSdv;
	@BindView(R.id.photo_layout) LinearLayout mPhotoLayout;
	@BindView(R.id.progressBar) ProgressBar mProgressBar;
	@BindView(R.id.enter_tv) TextView mEnterTv;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_func_decolate;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding runs after super.onCreate, so the layout's views must already be in the content
		// view by then.
		ButterKnife.bind(this);
	}
}
