/*
 * Binds the views of ApplyMeetingRoomActivity. bind creates an InnerUnbinder whose constructor
 * looks up each view by id in the source and assigns it to the matching activity field; the lookup
 * fails if a view is missing or has another type. unbind only drops the reference to the activity,
 * and the fields keep their views.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.design.widget.TextInputEditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class ApplyMeetingRoomActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.ApplyMeetingRoomActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.ApplyMeetingRoomActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The description string names the field in the error raised when the view is absent or has
      // the wrong type.
      target.mNameEt = finder.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", TextInputEditText.class);
      target.mPhoneEt = finder.findRequiredViewAsType(source, R.id.phone_et, "field 'mPhoneEt'", TextInputEditText.class);
      target.mCompanyEt = finder.findRequiredViewAsType(source, R.id.company_et, "field 'mCompanyEt'", TextInputEditText.class);
      target.mDateEt = finder.findRequiredViewAsType(source, R.id.date_et, "field 'mDateEt'", TextInputEditText.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mTimeRangeEt = finder.findRequiredViewAsType(source, R.id.timeRange_et, "field 'mTimeRangeEt'", TextInputEditText.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
