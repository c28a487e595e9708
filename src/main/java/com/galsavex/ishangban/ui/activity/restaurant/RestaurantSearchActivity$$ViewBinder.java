/*
 * Binds the search activity's one expandable list view by resource id into its field, checking the
 * type; unbinding only clears the unbinder's reference to the activity and leaves the field set.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.widget.ExpandableListView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class RestaurantSearchActivity$$ViewBinder<T extends RestaurantSearchActivity> implements butterknife.internal.ViewBinder<T> {

  @Override
  public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends RestaurantSearchActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mExpandableListView = finder.findRequiredViewAsType(source, R.id.expandable_listView, "field 'mExpandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
