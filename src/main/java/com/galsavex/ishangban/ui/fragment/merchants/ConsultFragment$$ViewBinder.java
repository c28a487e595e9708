/*
 * Binds the view fields of a ConsultFragment. bind creates an InnerUnbinder, whose constructor
 * looks up each of the nine views by resource id in the given source and stores it in the matching
 * package-private field on the fragment. unbind later drops the binder's reference to the
 * fragment.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class ConsultFragment$$ViewBinder<T extends ConsultFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    // All lookups happen inside the constructor, so every field is already set by the time bind
    // returns.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ConsultFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: ButterKnife throws if the id is absent or the view is not of the
      // given class, and uses the quoted field description in the message.
      target.mPhoneTv = finder.findRequiredViewAsType(source, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
      target.mPhoneServerTimeTv = finder.findRequiredViewAsType(source, R.id.phoneServerTime_tv, "field 'mPhoneServerTimeTv'", TextView.class);
      target.mOnlineServerTimeTv = finder.findRequiredViewAsType(source, R.id.onlineServerTime_tv, "field 'mOnlineServerTimeTv'", TextView.class);
      target.mDelegatePsTv = finder.findRequiredViewAsType(source, R.id.delegatePs_tv, "field 'mDelegatePsTv'", TextView.class);
      target.mPublishPsTv = finder.findRequiredViewAsType(source, R.id.publishPs_tv, "field 'mPublishPsTv'", TextView.class);
      target.mPhoneLayout = finder.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'", LinearLayout.class);
      target.mOnlineLayout = finder.findRequiredViewAsType(source, R.id.online_layout, "field 'mOnlineLayout'", LinearLayout.class);
      target.mDelegateLayout = finder.findRequiredViewAsType(source, R.id.delegate_layout, "field 'mDelegateLayout'", LinearLayout.class);
      target.mPublishLayout = finder.findRequiredViewAsType(source, R.id.publish_layout, "field 'mPublishLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      // Only the binder's own reference is cleared; the fields already assigned on the fragment
      // keep their views.
      target = null;
    }
  }
}
