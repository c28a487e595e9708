/*
 * ButterKnife binder for MyDelegateDetailActivity: bind creates an InnerUnbinder whose constructor
 * resolves seven views by ID, namely region and phone text, area, money and remark inputs, the
 * enter button and a progress bar, and stores them on the activity.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class MyDelegateDetailActivity$$ViewBinder<T extends MyDelegateDetailActivity> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends MyDelegateDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Lookups run in this order and each is required, so a missing ID stops binding and leaves
      // the later fields unset.
      target.mRegionTv = finder.findRequiredViewAsType(source, R.id.region_tv, "field 'mRegionTv'", TextView.class);
      target.mAreaEt = finder.findRequiredViewAsType(source, R.id.area_et, "field 'mAreaEt'", EditText.class);
      target.mMoneyEt = finder.findRequiredViewAsType(source, R.id.money_et, "field 'mMoneyEt'", EditText.class);
      target.mPsEt = finder.findRequiredViewAsType(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      // The progress bar is shown by saveEntrust while an update request runs.
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      // Only this reference is cleared; the activity's seven view fields stay assigned.
      target = null;
    }
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }
}
