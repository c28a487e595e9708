/*
 * Runs the account screen. onViewCreated wires each tappable view and the toolbar settings item to
 * a handler, and onHidden refreshes the logged-in or logged-out look and, when logged in, asks
 * UserManager for the user and the user info. Both results come back through one data listener and
 * are told apart by type, filling name and avatar, or points and rank image. Screens tied to the
 * user's own records open only when logged in; the others open either way.
 */
package com.galsavex.ishangban.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.data.entity.UserInfoEntity;
import com.galsavex.ishangban.ui.BaseToolbarFragment;
import com.galsavex.ishangban.ui.activity.AppointmentActivity;
import com.galsavex.ishangban.ui.activity.CollectionActivity;
import com.galsavex.ishangban.ui.activity.FeedbackActivity;
import com.galsavex.ishangban.ui.activity.HelpActivity;
import com.galsavex.ishangban.ui.activity.LoginActivity;
import com.galsavex.ishangban.ui.activity.RecommendPagerActivity;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;
import com.galsavex.ishangban.ui.activity.mine.AboutUsActivity;
import com.galsavex.ishangban.ui.activity.mine.MyDelegateListActivity;
import com.galsavex.ishangban.ui.activity.mine.MyInfoActivity;
import com.galsavex.ishangban.ui.activity.mine.SettingsMoreActivity;
import com.galsavex.ishangban.util.UserManager;

public class MineFragment extends BaseToolbarFragment {
	@BindView(R.id.avatar_sdv)
	SimpleDraweeView mAvatarSdv;
	@BindView(R.id.login_tv)
	TextView mLoginTv;
	@BindView(R.id.name_tv)
	TextView mNameTv;
	@BindView(R.id.points_tv)
	TextView mPointsTv;
	@BindView(R.id.office_layout)
	LinearLayout mOfficeLayout;
	@BindView(R.id.help_tv)
	TextView mHelpTv;
	@BindView(R.id.comment_tv)
	TextView mCommentTv;
	@BindView(R.id.about_tv)
	TextView mAboutTv;
	@BindView(R.id.suggest_tv)
	TextView mSuggestTv;
	@BindView(R.id.my_appointment_layout)
	FrameLayout mMyAppointmentLayout;
	@BindView(R.id.my_recommend_layout)
	FrameLayout mMyRecommendLayout;
	@BindView(R.id.my_customer_layout)
	FrameLayout mMyCustomerLayout;
	@BindView(R.id.img_rank)
	ImageView mImageRank;
	@BindView(R.id.my_collection_layout)
	FrameLayout mMyCollectionLayout;

	/**
	 * Fetched lazily through getDataManager, then released and cleared in onDestroy.
	 */
	private UserManager userManager;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_mine;
	}

	/**
	 * Only the settings item is handled; other menu ids do nothing.
	 */
	void handleMenuItem(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.action_settings:
				openActivityForResult(SettingsMoreActivity.class, 54321);
				break;
		}
	}

	private void showUser(UserEntity user) {
		// The avatar is replaced only for a non-empty head url, so an empty one keeps whatever
		// image is showing.
		mNameTv.setText(user.getUserName());
		if (!TextUtils.isEmpty(user.getHead())) {
			mAvatarSdv.setImageURI(Uri.parse(user.getHead()));
		}
	}

	private void showUserInfo(UserInfoEntity info) {
		mPointsTv.setText(String.format("积分：%d", info.getPoints()));

		// Unknown ranks fall back to rank_0
		int res = R.mipmap.rank_0;
		// Every V is removed before comparing, so V3 gives rank_3 and VV2 gives rank_2, while V11
		// matches nothing and stays at rank_0.
		if (info.getRank().replaceAll("V", "").equals("0")) {
			res = R.mipmap.rank_0;
		} else if (info.getRank().replaceAll("V", "").equals("1")) {
			res = R.mipmap.rank_1;
		} else if (info.getRank().replaceAll("V", "").equals("2")) {
			res = R.mipmap.rank_2;
		} else if (info.getRank().replaceAll("V", "").equals("3")) {
			res = R.mipmap.rank_3;
		} else if (info.getRank().replaceAll("V", "").equals("4")) {
			res = R.mipmap.rank_4;
		} else if (info.getRank().replaceAll("V", "").equals("5")) {
			res = R.mipmap.rank_5;
		} else if (info.getRank().replaceAll("V", "").equals("6")) {
			res = R.mipmap.rank_6;
		} else if (info.getRank().replaceAll("V", "").equals("7")) {
			res = R.mipmap.rank_7;
		} else if (info.getRank().replaceAll("V", "").equals("8")) {
			res = R.mipmap.rank_8;
		} else if (info.getRank().replaceAll("V", "").equals("9")) {
			res = R.mipmap.rank_9;
		} else if (info.getRank().replaceAll("V", "").equals("10")) {
			res = R.mipmap.rank_10;
		}
		mImageRank.setImageResource(res);
	}

	/**
	 * Gate for screens that need an account: when logged out, a toast is shown and nothing opens.
	 */
	private void startIfLoggedIn(Class<?> clazz) {
		if (isLoggedIn()) {
			openActivity(clazz);
		} else {
			showToast("请登录后查看");
		}

	}


	/**
	 * Takes the comment_tv clicks and does nothing with them.
	 */
	static void ignoreClick(Void v) {
	}

	/**
	 * Handlers take Void because RxView click streams emit Void, which lets bindClicks pass them
	 * as method references.
	 */
	final void onLoginClick(Void v) {
		openActivityForResult(LoginActivity.class, 12345);
	}

	final void onMerchantsClick(Void v) {
		openActivity(MerchantsActivity.class);
	}

	final void onFeedbackClick(Void v) {
		openActivity(FeedbackActivity.class);
	}

	final void onAppointmentClick(Void v) {
		startIfLoggedIn(AppointmentActivity.class);
	}

	final void onCollectionClick(Void view) {
		startIfLoggedIn(CollectionActivity.class);
	}

	final void onDelegateClick(Void view) {
		startIfLoggedIn(MyDelegateListActivity.class);
	}

	final void onRecommendClick(Void view) {
		startIfLoggedIn(RecommendPagerActivity.class);
	}

	final void onAboutClick(Void v) {
		openActivity(AboutUsActivity.class);
	}

	private void bindClicks() {
		// Inflates the settings menu that handleMenuItem reacts to; the rest of the method maps
		// each view to one handler.
		mToolbar.inflateMenu(R.menu.mine);
		com.jakewharton.rxbinding.support.v7.widget.RxToolbar.itemClicks(mToolbar).subscribe(this::handleMenuItem);
		com.jakewharton.rxbinding.view.RxView.clicks(mHelpTv).subscribe(this::onHelpClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mAvatarSdv).subscribe(this::onMyInfoClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mAboutTv).subscribe(this::onAboutClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mMyRecommendLayout).subscribe(this::onRecommendClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mMyCustomerLayout).subscribe(this::onDelegateClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mMyCollectionLayout).subscribe(this::onCollectionClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mMyAppointmentLayout).subscribe(this::onAppointmentClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mSuggestTv).subscribe(this::onFeedbackClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mOfficeLayout).subscribe(this::onMerchantsClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mLoginTv).subscribe(this::onLoginClick);
		com.jakewharton.rxbinding.view.RxView.clicks(mCommentTv).subscribe(MineFragment::ignoreClick);
	}

	final void onMyInfoClick(Void v) {
		openActivityForResult(MyInfoActivity.class, 11111);
	}


	/**
	 * Logged in shows name and points and hides the login prompt. Logged out does the reverse and
	 * resets the avatar to the default image, addressed as a res URI built from its resource id.
	 */
	private void refreshLoginState() {
		if (isLoggedIn()) {
			mPointsTv.setVisibility(View.VISIBLE);
			mNameTv.setVisibility(View.VISIBLE);
			mLoginTv.setVisibility(View.GONE);
		} else {
			Uri uri = new Uri.Builder()
					.scheme("res")
					.path(String.valueOf(R.mipmap.ic_default_avatar))
					.build();
			mAvatarSdv.setImageURI(uri);
			mLoginTv.setVisibility(View.VISIBLE);
			mPointsTv.setVisibility(View.GONE);
			mNameTv.setVisibility(View.GONE);
		}
	}

	final void onHelpClick(Void v) {
		openActivity(HelpActivity.class);
	}


	/**
	 * Listeners are set before the two loads at the end of the chain; showLoading runs on start,
	 * hideProgress on completion, and each loaded item is routed by type to showUser or
	 * showUserInfo.
	 */
	private void loadUserData() {
		getDataManager()
				.setOnStartListener(new rx.functions.Action0() {
					@Override
					public void call() {
						showLoading();
					}
				}).setOnCompleteListener(new
				rx.functions.Action0() {
					@Override
					public void call() {
						hideProgress();
					}
				}).setDataListener(new rx.functions.Action1<Parcelable>() {
					@Override
					public void call(Parcelable data) {
						// Items of any other type are ignored.
						if (data instanceof UserEntity)
							showUser((UserEntity) data);
						else if (data instanceof UserInfoEntity)
							showUserInfo((UserInfoEntity) data);
					}
				}).loadUser(true).loadUserInfo(true);
	}

	private UserManager getDataManager() {
		if (userManager == null) {
			userManager = UserManager.getInstance();
		}
		return userManager;
	}

	/**
	 * Refreshes the login look first; when logged out, only a toast is shown and no user data is
	 * requested.
	 */
	@Override
	public void onHidden() {
		super.onHidden();
		refreshLoginState();
		if (isLoggedIn()) {
			loadUserData();
		} else {
			showToast("请登录后查看");
		}
	}

	@Override
	public void onRetry() {
		// onHidden repeats the login check and reloads user data when logged in.
		super.onRetry();
		refreshLoginState();
		onHidden();
	}

	/**
	 * Updates only the login look; no user data is requested here.
	 */
	@Override
	public void onReload() {
		super.onReload();
		refreshLoginState();
	}

	@Override
	public void onDestroy() {
		// Clearing userManager makes getDataManager call UserManager.getInstance again if a
		// manager is needed later.
		super.onDestroy();
		if (userManager != null) {
			userManager.release();
			userManager = null;
		}
	}

	/**
	 * Only wires clicks; user data is loaded from onHidden, not here.
	 */
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bindClicks();
	}

}
