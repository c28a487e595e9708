/*
 * Lets the user book a viewing of one house by picking a date and a morning or afternoon slot,
 * adding an optional note and sending it to the server. start passes the house id under "entity",
 * and onCreate reads it back with Long.MAX_VALUE marking its absence, then wires click streams on
 * the two pickers and the enter button. The pickers fill two strings: date as yyyy-MM-dd and
 * timeRange as HH:mm. Meanwhile the edit texts show what the user chose. On enter, the two visible
 * fields are checked, the button is hidden with a circular animation, and submitOrder joins,
 * parses and posts the choice as a LookHousesRequest.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import top.wefor.circularanim.CircularAnim;
import com.jakewharton.rxbinding.view.RxView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.LookHousesEntity;
import com.galsavex.ishangban.data.request.LookHousesRequest;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import rx.functions.Action0;
import rx.functions.Action1;

public class HouseOrderLookActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {

    @BindView(R.id.date_et)
    TextInputEditText mDateEt;
    @BindView(R.id.timeRange_et)
    TextInputEditText mTimeRangeEt;
    @BindView(R.id.desc_et)
    TextInputEditText mDescEt;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;

    /**
     * Created on first use and then reused, so its minimum date stays fixed at that first moment.
     */
    private DatePickerDialog datePicker;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * dateFormat writes the picked day and dateTimeFormat parses it back joined with the slot, so
     * the patterns must agree: yyyy-MM-dd plus HH:mm gives yyyy-MM-dd HH:mm.
     */
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * The picked day as yyyy-MM-dd text, written in onDateSet; null until a day is picked or
     * restored.
     */
    private String date;
    /**
     * The slot's start as HH:mm, either "00:00" or "12:00", written by showTimeRangePicker.
     */
    private String timeRange;

    /**
     * Read from the intent; Long.MAX_VALUE means no id was passed.
     */
    private long houseId;
    private LifeApiClient serverApi;

    private LifeApiClient getServerApi() {
        if (serverApi == null) {
            serverApi = new LifeApiClient();
        }
        return serverApi;
    }

    private String formatDate(Calendar calendar, SimpleDateFormat formatType) {
        return formatType.format(calendar.getTime());
    }

    public static void start(long houseId, Context context) {
        Intent starter = new Intent(context, HouseOrderLookActivity.class);
        // Sent as a long under "entity", matching the getLongExtra call in onCreate.
        starter.putExtra("entity", houseId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_order_look;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the picked values across recreation; onCreate reads them back before wiring the
        // views.
        outState.putString("date", date);
        outState.putString("timeRange", timeRange);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (savedInstanceState != null) {
            date = savedInstanceState.getString("date");
            timeRange = savedInstanceState.getString("timeRange");
        }
        houseId = getIntent().getLongExtra("entity", Long.MAX_VALUE);
        if (houseId == Long.MAX_VALUE) {
            finish();
        }
        initProgressDialog();
    }

    void submitOrderClick(Void data) {
        // Only the date and slot fields are required; the note may stay empty.
        EditText[] editTexts = new EditText[]{mDateEt, mTimeRangeEt};
        if (checkFilled(editTexts)) {
            // The request starts only when the hide animation ends, so the button stays hidden
            // while it runs; hideLoading brings it back.
            CircularAnim
                    .hide(mEnterTv)
                    .go(new CircularAnim.OnAnimationEndListener() {
                        @Override
                        public void onAnimationEnd() {
                            submitOrder();
                        }
                    });
        }
    }

    /**
     * Stops at the first empty field, shows a single snackbar and returns false; an empty argument
     * list returns true.
     */
    private boolean checkFilled(EditText... editTexts) {
        for (EditText editText : editTexts) {
            if (TextUtils.isEmpty(editText.getText().toString())) {
                showSnackbar("请填写完整");
                return false;
            }
        }
        return true;
    }

    private void initProgressDialog() {
        RxView.clicks(mTimeRangeEt)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showTimeRangePicker();
                    }
                });
        RxView.clicks(mDateEt)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        showDatePicker();
                    }
                });
        RxView.clicks(mEnterTv)
                .subscribe(data -> submitOrderClick(data));
    }

    private void submitOrder() {
        try {
            // For a picked day and the afternoon slot this is the day text followed by " 12:00".
            // dateTimeFormat parses it in the default time zone into epoch milliseconds for
            // lookTime.
            String lookDate = String.format("%s %s", date, timeRange);
            Date time = dateTimeFormat.parse(lookDate);
            LookHousesRequest request = new LookHousesRequest();
            request.setLookTime(time.getTime());
            request.setHouseId(houseId);
            // The remark is set only when the user typed something.
            if (!TextUtils.isEmpty(mDescEt.getText().toString())) {
                request.setRemark(mDescEt.getText().toString());
            }
            // Clears the inherited subscription slot before the new request is stored in it.
            cancelRequests();
            subscription = getServerApi().createLookHouses(request)
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                    })
                    .subscribe(new BaseSubscriber() {
                        @Override
                        public void onResult(Object object) {
                            onSubmitSuccess((LookHousesEntity) object);
                        }

                        @Override
                        public void hideLoading() {
                            CircularAnim.show(mEnterTv).go();
                            mProgressBar.setVisibility(View.GONE);
                        }

                        public void onSubmitSuccess(LookHousesEntity entity) {
                            // Success is reported in a dialog; the screen itself stays open.
                            DialogUtils.showMessage(HouseOrderLookActivity.this, "提交预约成功");
                        }
                    });
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void showDatePicker() {
        if (datePicker == null) {
            datePicker = new DatePickerDialog();
            // Days before the picker's creation cannot be chosen.
            datePicker.setMinDate(Calendar.getInstance());
            datePicker.setOnDateSetListener(this);
        }
        datePicker.show(getFragmentManager(), "DatePickerDialog");
    }

    private void showTimeRangePicker() {
        // Builds a new dialog on each tap: the positive button picks the afternoon and the
        // negative button the morning. The label goes into the edit text and the HH:mm start into
        // timeRange.
        new AlertDialog.Builder(this)
                .setPositiveButton("下午", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTimeRangeEt.setText("下午");
                        timeRange = "12:00";
                    }
                })
                .setNegativeButton("上午", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mTimeRangeEt.setText("上午");
                        timeRange = "00:00";
                    }
                })
                .setMessage("选择预约时间段").create().show();
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        // Starting from now, only the year, month and day are replaced; the time of day is
        // irrelevant because only the date pattern is written. month goes straight into
        // Calendar.MONTH, which counts from 0.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        date = formatDate(calendar, dateFormat);
        mDateEt.setText(date);
    }

}
