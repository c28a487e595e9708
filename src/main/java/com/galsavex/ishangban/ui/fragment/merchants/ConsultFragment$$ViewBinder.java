package com.galsavex.ishangban.ui.fragment.merchants;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class ConsultFragment$$ViewBinder<T extends ConsultFragment> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.a_2 finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConsultFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      // The quoted text names the target field; keep it in step if a field is renamed.
      target.mPhoneTv = finder.b(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mPhoneServerTimeTv = finder.b(source, R.id.phoneServerTime_tv, "field 'mPhoneServerTimeTv'", TextView.class);
      target.mOnlineServerTimeTv = finder.b(source, R.id.onlineServerTime_tv, "field 'mOnlineServerTimeTv'", TextView.class);
      target.mDelegatePsTv = finder.b(source, R.id.delegatePs_tv, "field 'mDelegatePsTv'", TextView.class);
      target.mPublishPsTv = finder.b(source, R.id.publishPs_tv, "field 'mPublishPsTv'", TextView.class);
      target.mPhoneLayout = finder.b(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
      target.mOnlineLayout = finder.b(source, R.id.online_layout, "field 'mOnlineLayout'", LinearLayout.class);
      target.mDelegateLayout = finder.b(source, R.id.delegate_layout, "field 'mDelegateLayout'", LinearLayout.class);
      target.mPublishLayout = finder.b(source, R.id.publish_layout, "field 'mPublishLayout'", LinearLayout.class);
    }
  }
}
