/*
 * Binds the park selection screen's toolbar title and subtitle, title layout, park list and enter
 * text onto the activity's fields, looking each id up in the given source through the Finder.
 * Binding runs through the base toolbar binder first, then fills this screen's fields. Each field
 * is assigned in the constructor of the returned unbinder.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;

public class HomeParkSelectActivity$$ViewBinder<T extends HomeParkSelectActivity> extends BaseToolbarActivity$$ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HomeParkSelectActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      // The super call binds the base toolbar activity's views before the fields below are set.
      super(target, finder, source);

      // findRequiredViewAsType fails when the id is absent or the view has another type, and the
      // quoted string names the field in that error.
      target.mToolbarTitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", AppCompatTextView.class);
      target.mToolbarSubtitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_subtitle_tv, "field 'mToolbarSubtitleTv'", AppCompatTextView.class);
      target.mTitleLayout = finder.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", LinearLayout.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
      target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
    }
  }
}
