package com.galsavex.ishangban.ui.activity.merchants;

import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

/**
 * This binder has no base binder, so only the seven fields below are bound.
 */
public class DelegateHouseActivity$$ViewBinder<T extends DelegateHouseActivity> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.a_2 finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends DelegateHouseActivity> implements Unbinder {
    /**
     * The target is kept so the unbinder stays tied to the activity it bound.
     */
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      // Every id below must exist in activity_delegate_house, the layout returned by getLayoutId.
      // The quoted field name is the label passed along with each lookup.
      target.mRegionTv = finder.b(source, R.id.region_tv, "field 'mRegionTv'", TextView.class);
      target.mAreaEt = finder.b(source, R.id.area_et, "field 'mAreaEt'", EditText.class);
      target.mMoneyEt = finder.b(source, R.id.money_et, "field 'mMoneyEt'", EditText.class);
      target.mPsEt = finder.b(source, R.id.ps_et, "field 'mPsEt'", EditText.class);
      target.mPhoneTv = finder.b(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mProgressBar = finder.b(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    }
  }
}
