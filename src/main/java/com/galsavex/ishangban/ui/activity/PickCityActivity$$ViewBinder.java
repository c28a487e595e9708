/*
 * Binds the city picker's overlay text view and side letter bar onto the activity's fields. The
 * base binder's constructor runs first, so the inherited views are bound before these two; the
 * unbinder returned by bind does all the lookups in its constructor.
 */
package com.galsavex.ishangban.ui.activity;

import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseStickyRecyclerViewActivity$$ViewBinder;
import com.galsavex.ishangban.ui.widget.SideLetterBar;

public class PickCityActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.PickCityActivity> extends com.galsavex.ishangban.ui.BaseStickyRecyclerViewActivity$$ViewBinder<T> {
  @Override public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.PickCityActivity> extends BaseStickyRecyclerViewActivity$$ViewBinder.InnerUnbinder<T>  {
    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      super(target, finder, source);

      // Both lookups are required, so a layout without either id fails here instead of leaving the
      // field null.
      target.mTextFirst = finder.findRequiredViewAsType(source, R.id.textFirst, "field 'mTextFirst'", TextView.class);
      target.mSideLetterBar = finder.findRequiredViewAsType(source, R.id.slide, "field 'mSideLetterBar'", SideLetterBar.class);
    }
  }
}
