package com.galsavex.ishangban.ui.activity.funcs;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class FuncTenementActivity$$ViewBinder<T extends FuncTenementActivity> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(final butterknife.a.a_2 finder,
      final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncTenementActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      // Views are assigned straight into the activity's fields, so those fields must not become
      // private. The ids must exist in the layout that the activity inflates.
      this.target = target;

      target.mEnterTv = finder.b(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
      target.mNameTv = finder.b(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
      target.mMoneyTv = finder.b(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mPsTv = finder.b(source, R.id.ps_tv, "field 'mPsTv'", TextView.class);
      target.mPayTenementTv = finder.b(source, R.id.payTenement_tv, "field 'mPayTenementTv'", TextView.class);
      target.mPayRoomTv = finder.b(source, R.id.payRoom_tv, "field 'mPayRoomTv'", TextView.class);
      target.mPayMoneyTv = finder.b(source, R.id.payMoney_tv, "field 'mPayMoneyTv'", TextView.class);
      target.mDateTv = finder.b(source, R.id.date_tv, "field 'mDateTv'", TextView.class);
      target.mContactTv = finder.b(source, R.id.contact_tv, "field 'mContactTv'", TextView.class);
      target.mRecordView = finder.b(source, R.id.record_view, "field 'mRecordView'", LinearLayout.class);
      target.mNorecordView = finder.b(source, R.id.norecord_view, "field 'mNorecordView'", LinearLayout.class);
    }
  }
}
