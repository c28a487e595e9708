package com.galsavex.ishangban.ui.activity.funcs;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

/**
 * Binds the nine text views of the expenditure detail screen by layout id and clears them again on
 * unbind. The unbinder's constructor looks up each view as a required TextView and stores it in
 * the target's field. unbind sets every one of those fields to null and forgets the target, so the
 * activity holds no view references afterwards.
 */
public class FuncCarCheckDetailActivity$$ViewBinder<T extends FuncCarCheckDetailActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncCarCheckDetailActivity> implements Unbinder {
    /**
     * Holds the bound activity until unbind; null means the bindings were already cleared.
     */
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails if the id is missing from the layout or is not a TextView;
      // the description string names the field in that error.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mPsTv = finder.findRequiredViewAsType(source, R.id.ps_tv, "field 'mPsTv'", TextView.class);
      target.mPayTenementTv = finder.findRequiredViewAsType(source, R.id.payTenement_tv, "field 'mPayTenementTv'", TextView.class);
      target.mPayRoomTv = finder.findRequiredViewAsType(source, R.id.payRoom_tv, "field 'mPayRoomTv'", TextView.class);
      target.mPayMoneyTv = finder.findRequiredViewAsType(source, R.id.payMoney_tv, "field 'mPayMoneyTv'", TextView.class);
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mContactTv = finder.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
      target.mTextView = finder.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.mNameTv = null;
      target.mMoneyTv = null;
      target.mPsTv = null;
      target.mPayTenementTv = null;
      target.mPayRoomTv = null;
      target.mPayMoneyTv = null;
      target.mDateTv = null;
      target.mContactTv = null;
      target.mTextView = null;

      // Clearing the target marks the bindings as cleared for the check above.
      this.target = null;
    }
  }
}
