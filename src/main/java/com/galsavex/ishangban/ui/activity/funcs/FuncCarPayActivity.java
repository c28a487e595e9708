/*
 * Lets the user pay a parking charge described by an ExpenditureRequest passed in the intent.
 * start puts the request in the intent; onCreate binds the views and then initProgressDialog reads
 * the request back, sets its payment to "alipay", fills the plate, amount and date views and wires
 * the clicks. Tapping the enter view hides it with a circular animation and shows the progress
 * bar, and only then does requestPayment post the request. The result goes to a lazily built
 * PayHelper whose callback reports success in a dialog or failure in a snackbar, while hideLoading
 * brings the enter view back.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.request.ExpenditureRequest;
import com.galsavex.ishangban.data.result.PayResult;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;
import com.galsavex.ishangban.util.MoneyFormatter;
import com.galsavex.ishangban.util.PayHelper;
import com.galsavex.ishangban.util.ToastHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FuncCarPayActivity extends BaseActivity {

	/**
	 * Read from the intent in initProgressDialog; selectAlipay changes its payment field and
	 * requestPayment sends it as it stands at the time of the tap.
	 */
	private ExpenditureRequest expenditureRequest;

	@BindView(R.id.detail_layout)
	LinearLayout   mDetailLayout;
	@BindView(R.id.date_tv) TextView       mDateTv;
	@BindView(R.id.money_tv)       TextView             mMoneyTv;
	@BindView(R.id.alipay_ctv)     AppCompatCheckedTextView mAlipayCtv;
	@BindView(R.id.alipay2_cb)     AppCompatRadioButton     mAlipay2Cb;
	@BindView(R.id.wechatPay_ctv)  AppCompatCheckedTextView mWechatPayCtv;
	@BindView(R.id.wechatPay2_cb)  AppCompatRadioButton     mWechatPay2Cb;
	@BindView(R.id.progressBar) ProgressBar mProgressBar;
	@BindView(R.id.enter_tv) TextView mEnterTv;
	@BindView(R.id.car_tv) TextView mCarTv;


	/**
	 * Built on first use by getPaymentManager and reused for every later payment; onDestroy calls
	 * PayHelper.release.
	 */
	private PayHelper paymentManager;
	private ParkApiClient apiClient;



	//保存支付方式
	boolean alipayChecked = true;
	/**
	 * Formats the current time for mDateTv to minute precision, with no seconds.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	/**
	 * Stores the request under the key "entity", the same key initProgressDialog reads with
	 * getParcelableExtra, so the two must stay in step.
	 */
	public static void start(Activity context, ExpenditureRequest entity) {
		Intent intent = new Intent(context, FuncCarPayActivity.class);
		intent.putExtra("entity", entity);
		context.startActivity(intent);
	}


	@Override
	protected int getLayoutId() {
		return R.layout.activity_func_car_pay;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding has to happen before initProgressDialog, which sets text on the bound views and
		// subscribes to their clicks.
		ButterKnife.bind(this);
		initProgressDialog();
	}

	/**
	 * 请求支付
	 *
	 * @param expenditureRequest
	 */
	private void requestPayment(ExpenditureRequest expenditureRequest) {
		// Runs before the shared subscription field is replaced by the new payment call.
		cancelRequests();
		subscription = getApiClient()
				.payExpenditure(expenditureRequest)
				.subscribe(new BaseSubscriber<PayResult>() {
					@Override
					public void onResult(PayResult payResult) {
						// The server's PayResult is handed to PayHelper, which reports the outcome
						// through the callback set up in getPaymentManager.
						getPaymentManager().pay(payResult);
					}

					@Override
					public void hideLoading() {
						// Undoes what onEnterClick did: the enter view is shown again and the
						// progress bar hidden, so the user can tap again after the call ends.
						top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
						mProgressBar.setVisibility(View.GONE);
					}
				});
	}

	/**
	 * 选择阿里支付方式
	 *
	 * @param aVoid
	 */
	void selectAlipay(Void aVoid) {
		// Acts only when this option is not already checked. It checks both alipay views, unchecks
		// both wechat views so the two rows stay in step, and resets the request's payment to
		// "alipay".
		if (!mAlipayCtv.isChecked()) {
			mAlipayCtv.setChecked(true);
			mAlipay2Cb.setChecked(true);
			mWechatPayCtv.setChecked(false);
			mWechatPay2Cb.setChecked(false);
			alipayChecked = true;
			expenditureRequest.setPayment("alipay");
		}
	}

	/**
	 * 下一项
	 * @param v
	 */
	final void onEnterClick(Void v) {
		// The request is sent only after the hide animation ends, so the progress bar appears in
		// place of the button rather than on top of it.
		top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
			@Override
			public void onAnimationEnd() {
				mProgressBar.setVisibility(View.VISIBLE);
				requestPayment(expenditureRequest);
			}
		});

	}

	private void initProgressDialog() {

		// The screen depends on this extra being present, which requires that it was opened
		// through start; the calls below use it without a null check.
		expenditureRequest = getIntent().getParcelableExtra("entity");
		com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv)
		   	  .subscribe(this::onEnterClick);

		// Sets a default payment method before any tap, matching the initial value of
		// alipayChecked, so a payment made without touching either option still carries a method.
		expenditureRequest.setPayment("alipay");
		mCarTv.setText(expenditureRequest.getGenerate());
		// The total is formatted by MoneyFormatter and prefixed with "￥ ".
		mMoneyTv.setText(String.format("￥ %s", MoneyFormatter.format(expenditureRequest.getTotalPrice())));
		mDateTv.setText(dateFormat.format(Calendar.getInstance().getTime()));
		// Clicks are taken on the parent row of each checked text view, so a tap anywhere in the
		// row selects the option.
		com.jakewharton.rxbinding.view.RxView.clicks((View) mAlipayCtv.getParent()).subscribe(this::selectAlipay);
		// The wechat row changes neither the selection nor the request; it only shows a toast
		// saying the option is not yet available.
		com.jakewharton.rxbinding.view.RxView.clicks((View) mWechatPayCtv.getParent()).subscribe(new rx.functions.Action1<Void>() {
			@Override
			public void call(Void v) {
				new ToastHelper().showToast("暂未开通，敬请期待");
			}
		});
	}


	/**
	 * 支付助手
	 * @return
	 */
	private PayHelper getPaymentManager() {
		// The helper and its callback are set up once. isSuccess picks between a message dialog
		// for success and a snackbar for failure.
		if (paymentManager == null) {
			paymentManager = PayHelper.getInstance(this)
					.setResultCallback(new rx.functions.Action2<Boolean, String>() {
						@Override
						public void call(Boolean isSuccess, String title) {
							if (isSuccess) {
								DialogUtils.showMessage(FuncCarPayActivity.this, "支付停车费成功");
							} else {
								showSnackbar("支付停车费失败");
							}
						}
					});
		}

		return paymentManager;
	}

	@Override
	protected void onDestroy() {
		// Releases the shared PayHelper before the base class tears down the activity.
		PayHelper.release();
		super.onDestroy();
	}

	/**
	 * Created on first use and then reused for every request this screen makes.
	 */
	private ParkApiClient getApiClient() {
		if (apiClient == null) {
			apiClient = new ParkApiClient();
		}
		return apiClient;
	}

}
