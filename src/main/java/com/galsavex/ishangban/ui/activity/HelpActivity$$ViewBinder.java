/*
 * Binds the four help category text views into the help screen's fields by id and type. unbind
 * only clears the unbinder's own target reference, and the activity's fields stay set.
 */
package com.galsavex.ishangban.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HelpActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required, so a missing id or a non-TextView view fails the bind. The quoted
      // field name identifies the failing field.
      target.mRestaurantTv = finder.findRequiredViewAsType(source, R.id.restaurant_tv, "field 'mRestaurantTv'", TextView.class);
      target.mOfficeTv = finder.findRequiredViewAsType(source, R.id.office_tv, "field 'mOfficeTv'", TextView.class);
      target.mTenementTv = finder.findRequiredViewAsType(source, R.id.tenement_tv, "field 'mTenementTv'", TextView.class);
      target.mAccountTv = finder.findRequiredViewAsType(source, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
