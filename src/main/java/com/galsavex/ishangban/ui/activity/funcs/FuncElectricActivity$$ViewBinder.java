/*
 * Looks up the fee screen's text views and its record and no-record layouts in a source by
 * resource id, and stores each in the matching FuncElectricActivity field. bind creates an
 * InnerUnbinder whose constructor performs all eleven lookups at once. Every lookup is required
 * and typed, so a missing view or a wrong type fails during binding. unbind only clears the held
 * target.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class FuncElectricActivity$$ViewBinder<T extends FuncElectricActivity>
    implements ViewBinder<T>
{

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All binding happens while the InnerUnbinder is constructed; the returned object exists so
    // that unbind can release the activity.
    return new InnerUnbinder<T>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncElectricActivity>
      implements Unbinder
  {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The target is kept before the lookups so unbind can drop it.
      this.target = target;

      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mPsTv = finder.findRequiredViewAsType(source, R.id.ps_tv, "field 'mPsTv'", TextView.class);
      target.mPayTenementTv = finder.findRequiredViewAsType(source, R.id.payTenement_tv, "field 'mPayTenementTv'", TextView.class);
      target.mPayRoomTv = finder.findRequiredViewAsType(source, R.id.payRoom_tv, "field 'mPayRoomTv'", TextView.class);
      target.mPayMoneyTv = finder.findRequiredViewAsType(source, R.id.payMoney_tv, "field 'mPayMoneyTv'", TextView.class);
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mContactTv = finder.findRequiredViewAsType(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
      target.mRecordView = finder.findRequiredViewAsType(source, R.id.record_view, "field 'mRecordView'", LinearLayout.class);
      target.mNorecordView = finder.findRequiredViewAsType(source, R.id.norecord_view, "field 'mNorecordView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Only the activity reference is dropped; the bound view fields keep their values.
      target = null;
    }
  }
}
