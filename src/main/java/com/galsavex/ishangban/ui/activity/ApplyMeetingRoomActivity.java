/*
 * Lets the user book the meeting room passed in through the intent. Tapping the date field opens a
 * date picker that sets selectedDate. The time picker is used twice, first for a start time and
 * then for an end time, and onTimeSet joins the two into selectedTimeRange as "start~end". The
 * enter button checks every input and the attendee count, hides itself with a circular animation,
 * and then submitOrder turns the date and times into millisecond timestamps and sends the order.
 * The button and the progress bar are restored when loading ends.
 */
package com.galsavex.ishangban.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.view.RxView;
import com.orhanobut.logger.Logger;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.ParkApiClient;
import com.galsavex.ishangban.data.entity.MeetingRoomEntity;
import com.galsavex.ishangban.data.entity.MeetingRoomOrderEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.util.DialogUtils;

import rx.functions.Action1;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Apply meeting room
 */
public class ApplyMeetingRoomActivity extends BaseActivity
        implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    @BindView(R.id.name_et)
    TextInputEditText mNameEt;
    @BindView(R.id.phone_et)
    TextInputEditText mPhoneEt;
    @BindView(R.id.company_et)
    TextInputEditText mCompanyEt;
    @BindView(R.id.date_et)
    TextInputEditText mDateEt;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.enter_tv)
    TextView mEnterTv;
    /**
     * Both pickers are created on first use and reused afterwards.
     */
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    @BindView(R.id.timeRange_et)
    TextInputEditText mTimeRangeEt;
    /**
     * 选择的预约日期
     */
    private String selectedDate;

    /**
     * submitOrder can parse selectedDate and the time strings only because they are produced with
     * these patterns.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private ParkApiClient meetingRoomApi;
    private MeetingRoomEntity meetingRoom;

    private String formatDate(Calendar calendar, SimpleDateFormat format) {
        return format.format(calendar.getTime());
    }

    /**
     * The room travels as a parcelable extra under "entity", and onCreate closes the screen if
     * that extra is absent.
     */
    public static void start(MeetingRoomEntity meetingRoom, Context activity) {
        Intent starter = new Intent(activity, ApplyMeetingRoomActivity.class);
        starter.putExtra("entity", meetingRoom);
        activity.startActivity(starter);
    }

    /**
     * The button hides only when validation passes, and the order is sent after the animation
     * ends, so the progress bar takes the button's place.
     */
    private void submit(Void aVoid) {
        if (validateInputs(mNameEt, mPhoneEt, mCompanyEt, mDateEt, mTimeRangeEt)) {
            top.wefor.circularanim.CircularAnim.hide(mEnterTv).go(new top.wefor.circularanim.CircularAnim.OnAnimationEndListener() {
                @Override
                public void onAnimationEnd() {
                    mProgressBar.setVisibility(View.VISIBLE);
                    submitOrder();
                }
            });
        }
    }

    /**
     * Returns true only if every field is non-empty, the range has both a start and an end, and
     * the company field parses to an int no larger than the room's seat number. Each failure shows
     * one snackbar and returns false. For example, 12 in a room with 10 seats fails, 8 passes, and
     * "abc" fails as not a number.
     */
    private boolean validateInputs(EditText... views) {
        boolean ok = false;
        for (EditText view : views) {
            if (TextUtils.isEmpty(view.getText().toString())) {
                showSnackbar("请填写完整");
                return ok;
            }
        }
        // A range holding only a start, such as "09:30", splits into one part.
        if (selectedTimeRange.split("~").length <= 1) {
            showSnackbar("请输入结束时间");
        } else {
            try {
                String count = mCompanyEt.getText().toString();
                if (Integer.parseInt(count) > meetingRoom.getSeatNum()) {
                    showSnackbar(String.format("该会议室最大容纳人数为%d", meetingRoom.getSeatNum()));
                } else {
                    ok = true;
                }
            } catch (NumberFormatException e) {
                showSnackbar("请输入正确的数值");
                e.printStackTrace();
            }
        }
        return ok;
    }

    /**
     * Shows the date picker, which is created once with the current day as its earliest selectable
     * date.
     */
    private void initProgressDialog() {
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog();
            datePickerDialog.setMinDate(Calendar.getInstance());
            datePickerDialog.setOnDateSetListener(this);
        }
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    /**
     * 已选择的时间(格式:xx:xx~xx:xx)
     */
    private String selectedTimeRange;

    /**
     * The contents of selectedTimeRange decide the mode. If it holds only a start, such as
     * "09:30", the end picker opens with 09:35 as its minimum. Otherwise the range is cleared and
     * the start picker opens, starting at the current time when the chosen date is today or not
     * yet set, and at 00:00 for any other date.
     */
    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (timePickerDialog == null) {
            timePickerDialog = TimePickerDialog.newInstance(this, hour, minute, 0, true);
            // Once a start time has been picked and the dialog closes, the range holds only that
            // start, so the picker opens again for the end time; posting waits until the dismissal
            // has finished.
            timePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!TextUtils.isEmpty(selectedTimeRange) && selectedTimeRange.split("~").length <= 1) {
                        mTimeRangeEt.post(() -> showTimePicker());
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(selectedTimeRange) && selectedTimeRange.split("~").length <= 1) {
            timePickerDialog.setMinTime(Integer.parseInt(selectedTimeRange.split(":")[0]),
                    Integer.parseInt(selectedTimeRange.split(":")[1]) + 5, 0);
            timePickerDialog.setTitle("结束时间");
        } else {
            // Clearing the range here means a complete range, or an empty one, is replaced by
            // picking a new start.
            selectedTimeRange = "";
            boolean today = selectedDate == null || selectedDate.equals(formatDate(calendar, dateFormat));
            timePickerDialog.setMinTime(today ? hour : 0, today ? minute : 0, 0);
            timePickerDialog.setTitle("开始时间");
        }
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    /**
     * Runs only after validateInputs has passed, so the range contains "~" and the company field
     * parses as an int. Each time is joined to selectedDate with a space and parsed with
     * yyyy-MM-dd HH:mm into epoch milliseconds in the default time zone.
     */
    private void submitOrder() {
        String startTime = selectedTimeRange.split("~")[0];
        String endTime = selectedTimeRange.split("~")[1];
        MeetingRoomOrderEntity meeting = new MeetingRoomOrderEntity();
        meeting.setCouncilId(meetingRoom.getId());
        meeting.setContact(mNameEt.getText().toString());
        meeting.setPhone(mPhoneEt.getText().toString());
        meeting.setParkId(App.getInstance().getPreferencesHelper().getParkId());
        meeting.setSeatNum(Integer.parseInt(mCompanyEt.getText().toString()));
        try {
            meeting.setBeginTime(dateTimeFormat.parse(String.format("%s %s", selectedDate, startTime)).getTime());
            meeting.setEndTime(dateTimeFormat.parse(String.format("%s %s", selectedDate, endTime)).getTime());
        } catch (ParseException e) {
            showSnackbar("请输入正确的数值");
            e.printStackTrace();
            return;
        }
        // The success dialog appears only for a non-null result, and hideLoading brings back the
        // enter button and hides the progress bar.
        getMeetingRoomApi().createMeetingRecord(meetingRoom.getId(), meeting)
                .subscribe(new BaseSubscriber<MeetingRoomOrderEntity>() {
                    @Override
                    public void onResult(MeetingRoomOrderEntity result) {
                        if (result != null) {
                            DialogUtils.showMessage(activity, "预约成功");
                        }
                    }

                    @Override
                    public void hideLoading() {
                        top.wefor.circularanim.CircularAnim.show(mEnterTv).go();
                        mProgressBar.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * The API client is created on first use and reused for later submissions.
     */
    private ParkApiClient getMeetingRoomApi() {
        if (meetingRoomApi == null) {
            meetingRoomApi = new ParkApiClient();
        }
        return meetingRoomApi;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_meeting_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The room is required; without it the screen closes before any listener is registered.
        meetingRoom = getIntent().getParcelableExtra("entity");
        if (meetingRoom == null) {
            finish();
            return;
        }
        Logger.d("最大人数%d", meetingRoom.getSeatNum());
        RxView.clicks(mDateEt).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                initProgressDialog();
            }
        });
        RxView.clicks(mTimeRangeEt).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showTimePicker();
            }
        });
        // Status A and status B disable the enter button and C enables it; any other value leaves
        // the button as the layout set it.
        String councilStatus = meetingRoom.getCouncilStatus();
        switch (councilStatus) {
            case "A":
                mEnterTv.setEnabled(false);
                break;
            case "B":
                mEnterTv.setEnabled(false);
                break;
            case "C":
                mEnterTv.setEnabled(true);
                break;
        }
        RxView.clicks(mEnterTv).subscribe(aVoid -> submit(aVoid));
    }

    /**
     * Takes the current instant and replaces only the year, month and day; monthOfYear is
     * zero-based, the same as Calendar.MONTH.
     */
    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        selectedDate = formatDate(calendar, dateFormat);
        mDateEt.setText(selectedDate);
    }

    /**
     * The first pick stores the time on its own and the second appends it, so "09:30" followed by
     * "11:00" gives "09:30~11:00". The field shows the partial value in between.
     */
    @Override
    public void onTimeSet(RadialPickerLayout view, int hourOfDay, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        String time = formatDate(calendar, timeFormat);

        if (!TextUtils.isEmpty(selectedTimeRange)) {
            selectedTimeRange = String.format("%s~%s", selectedTimeRange, time);
        } else {
            selectedTimeRange = time;
        }
        mTimeRangeEt.setText(selectedTimeRange);
    }
}
