package com.galsavex.ishangban.ui.activity.funcs;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.FuncCarFeeEntity;
import com.galsavex.ishangban.data.request.ExpenditureRequest;
import com.galsavex.ishangban.ui.BaseToolbarActivity;
import com.galsavex.ishangban.ui.adapter.CarMonthFeeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 车位缴费: looks up the fee options of a car number in the current park; picking one opens
 * FuncCarPayActivity for it (fee type "A").
 */
public class FuncCarActivity extends BaseToolbarActivity {

    @BindView(R.id.search_et)
    EditText mSearchEt;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_tv)
    TextView mEmptyTv;

    private ParkApiClient apiClient;
    private CarMonthFeeAdapter adapter;
    private final List<FuncCarFeeEntity> fees = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_func_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CarMonthFeeAdapter(this, fees, mRecyclerView);
        RxView.clicks(mEnterTv).subscribe(FuncCarRefreshConsumer.create(this));
    }

    /**
     * 查询车位费用
     */
    void refresh(Void aVoid) {
        if (!checkNotEmpty(mSearchEt)) {
            return;
        }
        final String carNumber = mSearchEt.getText().toString().trim();
        cancelRequests();
        subscription = getApiClient()
                .listCarFees(App.getInstance().getPreferencesHelper().getParkId(), carNumber)
                .doOnSubscribe(new rx.functions.Action0() {
                    @Override
                    public void call() {
                        FuncCarActivity.this.showLoading(false);
                    }
                })
                .subscribe(new BaseSubscriber<List<FuncCarFeeEntity>>() {
                    @Override
                    public void onResult(List<FuncCarFeeEntity> list) {
                        fees.clear();
                        if (list != null) {
                            fees.addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                        // The car number is fixed here, so a later edit of the field does not
                        // change what a click on these options pays for.
                        adapter.setOnItemClickListener(FuncCarChoiceListener.create(FuncCarActivity.this, carNumber));
                        mEmptyTv.setVisibility(fees.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void showError(int code, String message) {
                        super.showError(code, message);
                        fees.clear();
                        adapter.notifyDataSetChanged();
                        mEmptyTv.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void hideLoading() {
                        FuncCarActivity.this.hideLoading();
                    }
                });
    }

    /**
     * 选择缴费月数, then pay it
     */
    void showPropertyCardChoice(String carNumber, int position) {
        FuncCarFeeEntity fee = fees.get(position);
        ExpenditureRequest request = new ExpenditureRequest();
        request.setType("A");
        request.setExpenditureId(fee.getCarSeatId());
        request.setUnit(fee.getUnit());
        request.setTotalPrice(fee.getPrice());
        request.setGenerate(carNumber);
        FuncCarPayActivity.start(this, request);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.func_car, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_pay_record) {
            FunRecordsListActivity.start(this, "A");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private ParkApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new ParkApiClient();
        }
        return apiClient;
    }
}
