/*
 * Binds the header text view of a PickCityAdapter.HeadHolder when bind is called; the returned
 * InnerUnbinder keeps the holder, and unbind only releases that reference.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class PickCityAdapter$HeadHolder$$ViewBinder<T extends PickCityAdapter.HeadHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PickCityAdapter.HeadHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The lookup is required: the header layout must hold an AppCompatTextView with this id, or
      // binding fails when the header is created.
      target.mTextCompanyFirst = finder.findRequiredViewAsType(source, R.id.text_company_first, "field 'mTextCompanyFirst'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
