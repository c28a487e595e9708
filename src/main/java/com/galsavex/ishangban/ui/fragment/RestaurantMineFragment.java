/*
 * Account screen. onViewCreated wires the toolbar and row clicks, and each row opens its activity
 * only for a logged-in user, otherwise showing a login toast. When logged in, onHidden reloads the
 * user through UserManager, showing loading around the request and filling avatar and name from
 * the result. The manager is fetched lazily and released in onDestroy only if it was fetched.
 */
package com.galsavex.ishangban.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.UserEntity;
import com.galsavex.ishangban.ui.BaseToolbarFragment;
import com.galsavex.ishangban.ui.activity.FeedbackActivity;
import com.galsavex.ishangban.ui.activity.mine.MyCouponActivity;
import com.galsavex.ishangban.ui.activity.mine.MyInfoActivity;
import com.galsavex.ishangban.ui.activity.mine.MyMessageActivity;
import com.galsavex.ishangban.ui.activity.restaurant.AddressListActivity;
import com.galsavex.ishangban.util.FileUtils;
import com.galsavex.ishangban.util.UserManager;

public class RestaurantMineFragment extends BaseToolbarFragment {

	void onBackClicked(View aView) {
		getActivity().onBackPressed();
	}

	@BindView(R.id.avatar_sdv) SimpleDraweeView mAvatarSdv;
	@BindView(R.id.name_tv) TextView mNameTv;
	@BindView(R.id.address_tv) TextView mAddressTv;
	@BindView(R.id.coupon_tv) TextView mCouponTv;
	@BindView(R.id.message_tv) TextView mMessageTv;
	@BindView(R.id.service_tv) TextView mServiceTv;
	@BindView(R.id.res_phone_tv) TextView mResPhoneTv;
	@BindView(R.id.suggest_tv) TextView mSuggestTv;
	@BindView(R.id.restaurant_tv) TextView mRestaurantTv;

	private UserManager userManager;

	/**
	 * The avatar is set only for a non-empty head URL, so an empty one keeps the previous image;
	 * the name is set either way.
	 */
	private void showUserInfo(final UserEntity aUserEntity) {
		if (!TextUtils.isEmpty(aUserEntity.getHead())) {
			mAvatarSdv.setImageURI(Uri.parse(aUserEntity.getHead()));
		}
		mNameTv.setText(aUserEntity.getUserName());
	}

	/**
	 * Dials the number from the server_phone string resource; the click value is unused.
	 */
	void callServerPhone(Void aVoid) {
		FileUtils.dialPhone((CharSequence) getString(R.string.server_phone));
	}

	/**
	 * Shared guard for the row clicks: opens the activity or shows the login toast, never both.
	 */
	private void startActivityIfLoggedIn(Class<?> aClass) {
		if (isLoggedIn())
			openActivity(aClass);
		else
			showToast("请登录后查看");
	}

	/**
	 * Same guard, but launches for a result under the given request code.
	 */
	private void startActivityForResultIfLoggedIn(Class<?> aClass, int requestCode) {
		if (isLoggedIn())
			openActivityForResult(aClass, requestCode);
		else
			showToast("请登录后查看");
	}

	void openAddressList(Void aVoid) {
		startActivityIfLoggedIn(AddressListActivity.class);
	}

	final void openCoupon(Void aVoid) {
		startActivityIfLoggedIn(MyCouponActivity.class);
	}

	final void openMessages(Void aVoid) {
		startActivityIfLoggedIn(MyMessageActivity.class);
	}

	final void openFeedback(Void aVoid) {
		startActivityIfLoggedIn(FeedbackActivity.class);
	}

	/**
	 * 11111 is the request code that identifies this launch's result.
	 */
	final void openMyInfo(Void aVoid) {
		startActivityForResultIfLoggedIn(MyInfoActivity.class, 11111);
	}

	/**
	 * Clicks come from the avatar's parent view rather than the avatar itself; each other row maps
	 * to its own callback object, and the service row calls callServerPhone directly.
	 */
	private void setupClickListeners() {
		mToolbar.setNavigationOnClickListener(RestaurantMineClickListener.create(this));
		com.jakewharton.rxbinding.view.RxView.clicks((View) mAvatarSdv.getParent()).subscribe(RestaurantMineFCallback.create(this));
		com.jakewharton.rxbinding.view.RxView.clicks(mSuggestTv).subscribe(RestaurantMineECallback.create(this));
		com.jakewharton.rxbinding.view.RxView.clicks(mMessageTv).subscribe(RestaurantMineDCallback.create(this));
		com.jakewharton.rxbinding.view.RxView.clicks(mCouponTv).subscribe(RestaurantMineCCallback.create(this));
		com.jakewharton.rxbinding.view.RxView.clicks(mAddressTv).subscribe(RestaurantMineRefreshCallback.create(this));
		com.jakewharton.rxbinding.view.RxView.clicks(mRestaurantTv).subscribe(RestaurantMineUpdateCallback.create(this));
		com.jakewharton.rxbinding.view.RxView.clicks(mServiceTv).subscribe(this::callServerPhone);
	}

	/**
	 * Fetched lazily so onDestroy can tell from a null field whether there is anything to release.
	 */
	private UserManager getUserManager() {
		if (userManager == null)
			userManager = UserManager.getInstance();
		return userManager;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_restaurant_mine;
	}

	/**
	 * Usable only after binding, since mResPhoneTv is null until then.
	 */
	public void setResPhoneText(String aPhoneText) {
		mResPhoneTv.setText(aPhoneText);
	}

	@Override
	public void onHidden() {
		super.onHidden();
		if (!isLoggedIn()) {
			showToast("请登录后查看");
			return;
		}
		getUserManager()
				.setOnStartListener(new rx.functions.Action0() {
					@Override
					public void call() {
						RestaurantMineFragment.this.showLoading();
					}
				})
				.setOnCompleteListener(new rx.functions.Action0() {
					@Override
					public void call() {
						RestaurantMineFragment.this.hideProgress();
					}
				})
				.setDataListener(new rx.functions.Action1<Parcelable>() {
					@Override
					public void call(Parcelable parcelable) {
						// Results that are null or not a UserEntity are ignored, leaving the
						// current avatar and name.
						if (parcelable != null && parcelable instanceof UserEntity) {
							showUserInfo((UserEntity) parcelable);
						}
					}
				})
				.loadUser(true);
	}

	@Override
	public void onDestroy() {
		// Skipped when onHidden never fetched the manager; release happens before super.onDestroy.
		if (userManager != null)
			userManager.release();
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setupClickListeners();
	}
}
