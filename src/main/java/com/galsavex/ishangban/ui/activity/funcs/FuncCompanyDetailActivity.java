/*
 * Shows one company's details, fetched from the park API using the company id passed in the
 * intent. onCreate binds the views, makes the expanded toolbar title transparent and reads the id.
 * initProgressDialog then starts the request and shows a loading indicator while it runs.
 * bindCompany fills the image pager, summary, address, phone and collapsed toolbar title from the
 * result. Before it is replaced, the subscription field shared with the base class is
 * unsubscribed.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.CompanyEntity;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

import java.util.ArrayList;
import java.util.List;

public class FuncCompanyDetailActivity extends BaseToolbarActivity {

	/**
	 * Created once by getAdAdapter; after that it is returned unchanged, even if different images
	 * are passed.
	 */
	private ImagePagerAdapter<AdEntity> adapter;
	// 广告
	@BindView(R.id.ad_viewPager) ImageViewPager mAdViewPager;
	// Toolbar标题
	@BindView(R.id.toolbar_title_tv) AppCompatTextView mToolbarTitleTv;
	// 可折叠视图
	@BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout mCollapsingToolbar;
	@BindView(R.id.desc_tv) TextView mDescTv;
	@BindView(R.id.address_tv) TextView mAddressTv;
	@BindView(R.id.phone_tv) TextView mPhoneTv;
	// 企业ID
	private long     companyId;
	private ParkApiClient apiClient;


	/**
	 * Wraps each image string in an AdEntity, so the parts of "a.jpg,b.jpg" become two pages. The
	 * argument is ignored once the adapter exists.
	 */
	private ImagePagerAdapter<AdEntity> getAdAdapter(String[] images) {
		if (adapter == null) {
			List<AdEntity> entities = new ArrayList<>();
			for (String string : images) {
				AdEntity entity = new AdEntity();
				entity.setImage(string);
				entities.add(entity);
			}
			adapter = new ImagePagerAdapter<>(this, entities);
		}
		return adapter;
	}


	/**
	 * The id is stored as a long under the key "entity", which onCreate reads back with
	 * getLongExtra.
	 */
	public static void start(long companyId, Context context) {
		Intent intent = new Intent(context, FuncCompanyDetailActivity.class);
		intent.putExtra("entity", companyId);
		context.startActivity(intent);
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_func_company_detail;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		// 隐藏展开时的标题
		mCollapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT);

		// Long.MAX_VALUE is the default returned when no extra is present, and getting that value
		// closes the screen.
		companyId = getIntent().getLongExtra("entity", Long.MAX_VALUE);
		if (companyId == Long.MAX_VALUE) {
			finish();
		}

		initProgressDialog();
	}

	/**
	 * 绑定数据
	 * @param company
	 */
	private void bindCompany(CompanyEntity company) {

		// TextUtils.isEmpty skips both a null and an empty image string, so no adapter is set when
		// the company has no images.
		if (!TextUtils.isEmpty(company.getImages()) && company.getImages().split(",").length >= 0) {
			getAdAdapter(company.getImages().split(","));
			mAdViewPager.setAdapter(adapter);
		}

		mDescTv.setText(company.getSummary());
		// The address is the build name followed by the unit number, or just the unit number when
		// the build name is empty. For example, "B2" and "301" give "B2301".
		mAddressTv.setText(TextUtils.isEmpty(company.getParkBuildName()) ? company.getUnitNum() : company.getParkBuildName() + company.getUnitNum());
		mPhoneTv.setText(company.getPhone());
		mCollapsingToolbar.setTitle(company.getName());
	}



	/**
	 * 请求数据
	 */
	private void initProgressDialog() {

		// Cancels a request that is still running, so that its result cannot arrive after the new
		// one replaces it in the field.
		if (subscription != null && !subscription.isUnsubscribed()) {
			subscription.unsubscribe();
		}

		// The query uses the park id from preferences together with companyId. doOnSubscribe shows
		// the loading indicator as soon as the request starts.
		subscription = getApiClient()
				.getCompany(App.getInstance().getPreferencesHelper().getParkId(), companyId)
				.doOnSubscribe(new rx.functions.Action0() {
					@Override
					public void call() {
						FuncCompanyDetailActivity.this.showLoading(false);
					}
				})
				.subscribe(new BaseSubscriber<CompanyEntity>() {
					@Override
					public void onResult(CompanyEntity company) {
						bindCompany(company);
					}

					@Override
					public void hideLoading() {
						// BaseSubscriber's hideLoading hook is forwarded to the activity's own
						// hideLoading, which removes the indicator shown in doOnSubscribe.
						FuncCompanyDetailActivity.this.hideLoading();
					}
				});
	}

	private ParkApiClient getApiClient() {
		if (apiClient == null) {
			apiClient  = new ParkApiClient();
		}

		return apiClient;
	}
}
