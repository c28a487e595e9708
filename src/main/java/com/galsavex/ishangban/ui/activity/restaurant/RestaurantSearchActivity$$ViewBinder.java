package com.galsavex.ishangban.ui.activity.restaurant;

import android.widget.ExpandableListView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

/**
 * Binds only the expandable list. searchView comes from the options menu in onCreateOptionsMenu.
 */
public class RestaurantSearchActivity$$ViewBinder<T extends RestaurantSearchActivity> implements butterknife.a.c_2<T> {

  @Override
  public Unbinder a(final butterknife.a.a_2 finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RestaurantSearchActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      target.mExpandableListView = finder.b(source, R.id.expandable_listView, "field 'mExpandableListView'", ExpandableListView.class);
    }
  }
}
