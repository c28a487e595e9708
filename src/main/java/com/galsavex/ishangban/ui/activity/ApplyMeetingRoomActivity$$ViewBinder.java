package com.galsavex.ishangban.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class ApplyMeetingRoomActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.ApplyMeetingRoomActivity> implements c_2<T> {
  @Override
  public Unbinder a(a_2 finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.ApplyMeetingRoomActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, a_2 finder, Object source) {
      this.target = target;

      target.mNameEt = finder.b(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
      target.mPhoneEt = finder.b(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
      target.mCompanyEt = finder.b(source, R.id.company_et, "field 'mCompanyEt'", TextInputEditText.class);
      target.mDateEt = finder.b(source, R.id.date_et, "field 'mDateEt'", TextInputEditText.class);
      target.mProgressBar = finder.b(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mTimeRangeEt = finder.b(source, R.id.timeRange_et, "field 'mTimeRangeEt'", TextInputEditText.class);
    }
  }
}
