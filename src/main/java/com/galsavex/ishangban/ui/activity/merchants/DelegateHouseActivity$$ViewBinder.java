/*
 * Looks up seven required views by id and assigns each to its field on a house entrust form
 * activity. bind only builds an InnerUnbinder, and its constructor does all the lookups at once.
 * Its unbind drops only the binder's own reference to the activity and leaves the assigned fields
 * as they are.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class DelegateHouseActivity$$ViewBinder<T extends DelegateHouseActivity> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DelegateHouseActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Each lookup fails, with the quoted field name in its message, if the id is absent from the
      // layout or the view is not of the requested class.
      target.mRegionTv = finder.findRequiredViewAsType(source, R.id.region_tv, "field 'mRegionTv'", TextView.class);
      target.mAreaEt = finder.findRequiredViewAsType(source, R.id.area_et, "field 'mAreaEt'", EditText.class);
      target.mMoneyEt = finder.findRequiredViewAsType(source, R.id.money_et, "field 'mMoneyEt'", EditText.class);
      target.mPsEt = finder.findRequiredViewAsType(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
      // Only the binder's reference is cleared; the activity's view fields keep their values.
      target = null;
    }
  }
}
