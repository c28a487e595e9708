/*
 * Assigns MeetingRoomPrepayDetailActivity's eight TextView fields from views looked up by id in
 * source. bind delegates to InnerUnbinder, whose constructor does all the lookups, and unbind
 * afterwards releases the stored target.
 */
package com.galsavex.ishangban.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class MeetingRoomPrepayDetailActivity$$ViewBinder<T extends MeetingRoomPrepayDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MeetingRoomPrepayDetailActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Every field here is a TextView, and the detail layout must contain all eight ids. A
      // missing id makes findRequiredViewAsType fail, and the quoted field name identifies which
      // binding broke.
      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mStatusTv = finder.findRequiredViewAsType(source, R.id.status_tv, "field 'mStatusTv'", TextView.class);
      target.mPayWayTv = finder.findRequiredViewAsType(source, R.id.payWay_tv, "field 'mPayWayTv'", TextView.class);
      target.mPayDescTv = finder.findRequiredViewAsType(source, R.id.payDesc_tv, "field 'mPayDescTv'", TextView.class);
      target.mPayMoneyTv = finder.findRequiredViewAsType(source, R.id.payMoney_tv, "field 'mPayMoneyTv'", TextView.class);
      target.mDateTv = finder.findRequiredViewAsType(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mReceiptTv = finder.findRequiredViewAsType(source, R.id.receipt_tv, "field 'mReceiptTv'", TextView.class);
    }

    @Override
    public void unbind() {
      // Clears only this object's target reference; the activity's fields keep their views.
      target = null;
    }
  }
}
