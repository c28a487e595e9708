/*
 * Binds the fragment container FrameLayout of BaseSingleFragmentActivity; the container is
 * required, so Butter Knife throws if the layout lacks it.
 */
package com.galsavex.ishangban.ui;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class BaseSingleFragmentActivity$$ViewBinder<T extends BaseSingleFragmentActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  public static class InnerUnbinder<T extends BaseSingleFragmentActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.mFragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'mFragmentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      // Drops only the reference to the target; the bound field keeps its view.
      target = null;
    }
  }
}
