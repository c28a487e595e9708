/*
 * Binds FuncParkCompanyActivity's views. The parent binder's constructor first binds the fields
 * declared for BaseRecyclerViewActivity, then the search recycler view is looked up as a required
 * RecyclerView and stored on the activity.
 */
package com.galsavex.ishangban.ui.activity.funcs;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity$$ViewBinder;

public class FuncParkCompanyActivity$$ViewBinder<T extends FuncParkCompanyActivity> extends BaseRecyclerViewActivity$$ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncParkCompanyActivity> extends BaseRecyclerViewActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      target.mSearchRecyclerView = finder.findRequiredViewAsType(source, R.id.search_recyclerView, "field 'mSearchRecyclerView'", RecyclerView.class);
    }
  }
}
