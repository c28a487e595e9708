package com.galsavex.ishangban.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class WelcomeActivity$$ViewBinder<T extends WelcomeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    target.mGuideLayout = finder.findRequiredViewAsType(source, R.id.guide_layout, "field 'mGuideLayout'", View.class);
    target.mStartTv = finder.findRequiredViewAsType(source, R.id.start_tv, "field 'mStartTv'", TextView.class);
    return Unbinder.EMPTY;
  }
}
