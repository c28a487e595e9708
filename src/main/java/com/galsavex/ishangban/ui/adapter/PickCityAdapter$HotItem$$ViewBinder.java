/*
 * Binds the container of a PickCityAdapter.HotItem, into which city views are later added; bind
 * performs the lookup and unbind drops the held holder.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class PickCityAdapter$HotItem$$ViewBinder<T extends PickCityAdapter.HotItem> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PickCityAdapter.HotItem> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The view with id item_hot_city is bound as a LinearLayout, and the adapter adds city views
      // to it.
      target.mScrollView = finder.findRequiredViewAsType(source, R.id.item_hot_city, "field 'mScrollView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
