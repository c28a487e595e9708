/*
 * ButterKnife binder for BindPhoneActivity: bind creates an InnerUnbinder that finds the send-SMS
 * and enter TextViews by ID and writes them into the activity's fields.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends BindPhoneActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Both lookups are required, so a layout missing the first ID fails binding before the
      // second field is set.
      target.mSendSmsTv = finder.findRequiredViewAsType(source, R.id.sendSms_tv, "field 'mSendSmsTv'", TextView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clears only this reference; the activity keeps both view fields.
      target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }
}
