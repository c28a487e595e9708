/*
 * Shows the park's current fee of type "C" and lets the user pay it. onCreate binds the views, and
 * loadFee requests the fee with a loading indicator. A result goes to showFee, which shows the
 * record views and the total and points the enter view at FuncFeePayActivity with request code
 * 120. An error shows the no-record view instead. When that activity returns RESULT_OK for code
 * 120, initProgressDialog confirms with a snackbar and turns the enter view into a button that
 * closes the screen. The options menu opens the payment record list for the same type "C".
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.FeeEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.MoneyFormatter;

public class FuncElectricActivity extends BaseActivity {

	@BindView(R.id.enter_tv) TextView mEnterTv;
	@BindView(R.id.name_tv) TextView mNameTv;
	@BindView(R.id.money_tv) TextView mMoneyTv;
	@BindView(R.id.ps_tv) TextView mPsTv;
	@BindView(R.id.payTenement_tv) TextView mPayTenementTv;
	@BindView(R.id.payRoom_tv) TextView mPayRoomTv;
	@BindView(R.id.payMoney_tv) TextView mPayMoneyTv;
	@BindView(R.id.date_tv) TextView mDateTv;
	@BindView(R.id.contact_tv) TextView mContactTv;
	@BindView(R.id.record_view) LinearLayout mRecordView;
	@BindView(R.id.norecord_view) LinearLayout mNorecordView;
	private ParkApiClient apiClient;

	/**
	 * 绑定数据
	 * @param entity
	 */
	private void showFee(FeeEntity entity) {
		// Switches from the no-record state to the record state, reversing what showError sets.
		mEnterTv.setVisibility(View.VISIBLE);
		mNorecordView.setVisibility(View.GONE);
		mRecordView.setVisibility(View.VISIBLE);
		// A penalty is added only when the fee flags it. For example, a money value of 5000 with a
		// penalty of 300 shows as MoneyFormatter's format of 5300.
		int money = entity.getMoney();

		if (entity.isIsPenalty()) {
			money += entity.getPenalty();
		}

		mMoneyTv.setText(String.format("￥%s", MoneyFormatter.format(money)));
		mPayMoneyTv.setText(entity.getCompaynName());
		mPayRoomTv.setText(entity.getHouseNum());
		mPayTenementTv.setText(entity.getPropertyName());

		// The entity is captured so that the payment screen receives the same fee shown here.
		com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(v -> openFeePayment(entity, v));
	}

	/**
	 * 打开支付费用
	 * @param entity
	 * @param aVoid
	 */
	void openFeePayment(final FeeEntity entity, Void aVoid) {
		// Request code 120 must match the check in onActivityResult, or a successful payment is
		// not noticed.
		FuncFeePayActivity.start(entity, this, 120);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_func_electric;
	}



	/**
	 * 点击完成
	 * @param aVoid
	 */
	void onDoneClick(Void aVoid) {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Reacts only to a successful return from the fee payment screen; cancelled or other
		// results leave the screen unchanged.
		if (requestCode == 120 && resultCode == RESULT_OK) {
			initProgressDialog();
		}
	}

	private void initProgressDialog() {
		// After payment the enter view becomes a back action whose click goes to onDoneClick and
		// finishes the screen.
		showSnackbar("支付成功");
		mEnterTv.setText("返回");
		com.jakewharton.rxbinding.view.RxView.clicks(mEnterTv).subscribe(this::onDoneClick);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		loadFee();
	}

	private void loadFee() {
		// The name view shows the activity's title.
		mNameTv.setText(getTitle());

		// Asks for fee type "C" in the current park, the same type that the records menu item
		// passes to FunRecordsListActivity.
		subscription = getApiClient()
			.getFee(App.getInstance().getPreferencesHelper().getParkId() ,"C")
			.doOnSubscribe(new rx.functions.Action0() {
				@Override
				public void call() {
					FuncElectricActivity.this.showLoading(false);
				}
			})
			.subscribe(new BaseSubscriber<FeeEntity>() {
				@Override
				public void showError(int code, String errMsg) {
					// On an error the no-record state is shown and the pay button hidden. The
					// company name is filled in from the user entity only when one is loaded.
					mNorecordView.setVisibility(View.VISIBLE);
					mRecordView.setVisibility(View.GONE);
					mEnterTv.setVisibility(View.GONE);

					if (App.getInstance().getDataManager().mUserEntity != null) {
						mPayMoneyTv.setText(App.getInstance().getDataManager().mUserEntity.getCompanyName());
					}
				}

				@Override
				public void onResult(FeeEntity feeEntity) {
					showFee(feeEntity);
				}

				@Override
				public void hideLoading() {
					FuncElectricActivity.this.hideLoading();
				}
			});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the func_car menu, which supplies the action_pay_record item handled below.
		getMenuInflater().inflate(R.menu.func_car, menu);
		return true;
	}

	private ParkApiClient getApiClient() {
		if (apiClient == null) {
			apiClient  = new ParkApiClient();
		}

		return apiClient;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handle;
		// Returns true for the records item; every other item falls through to the base class,
		// whose answer is returned.
		switch (item.getItemId()) {
			case R.id.action_pay_record:
				FunRecordsListActivity.start(this, "C");
				handle = true;
				break;
			default:
				handle = super.onOptionsItemSelected(item);
				break;
		}
		return handle;
	}
}
