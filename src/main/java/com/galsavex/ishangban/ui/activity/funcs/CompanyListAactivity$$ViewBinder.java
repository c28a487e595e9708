/*
 * Binds the company list screen's side letter bar and its overlay text view by layout id, on top
 * of the views the sticky list screen's binder already binds. The unbinder's constructor runs the
 * parent bindings first and then looks up both views as required, so a missing id fails at bind
 * time.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseStickyRecyclerViewActivity$$ViewBinder;
import com.galsavex.ishangban.ui.widget.SideLetterBar;

public class CompanyListAactivity$$ViewBinder<T extends CompanyListAactivity> extends BaseStickyRecyclerViewActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends CompanyListAactivity>
      extends BaseStickyRecyclerViewActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);
      target.mSideLetterBar = finder.findRequiredViewAsType(source, R.id.slide, "field 'mSideLetterBar'", SideLetterBar.class);
      target.mTextFirst = finder.findRequiredViewAsType(source, R.id.textFirst, "field 'mTextFirst'", TextView.class);
    }

  }
}
