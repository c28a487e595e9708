/*
 * Binds the three menu RecyclerViews of the function list screen into the activity's fields by id
 * and type. The unbinder only keeps the target reference, and unbind clears that reference without
 * clearing the activity's fields.
 */
package com.galsavex.ishangban.ui.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class FuncMoreActivity$$ViewBinder<T extends FuncMoreActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FuncMoreActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Each lookup is required: an absent id or a non-RecyclerView view fails the bind, and the
      // quoted field name identifies which field failed.
      target.mAppRecyclerView = finder.findRequiredViewAsType(source, R.id.app_recyclerView, "field 'mAppRecyclerView'", RecyclerView.class);
      target.mPayRecyclerView = finder.findRequiredViewAsType(source, R.id.pay_recyclerView, "field 'mPayRecyclerView'", RecyclerView.class);
      target.mServiceRecyclerView = finder.findRequiredViewAsType(source, R.id.service_recyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
