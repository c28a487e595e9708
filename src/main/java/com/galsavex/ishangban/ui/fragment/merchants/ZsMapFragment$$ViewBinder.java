/*
 * Binds the fragment's drop-down menu field to the view with id dropDownMenu in the given source,
 * failing at bind time if that view is absent or of another type. Unbind only drops the binder's
 * own reference to the fragment and leaves the bound field set.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import butterknife.Unbinder;

import com.yyydjk.library.DropDownMenu;
import com.galsavex.ishangban.R;

public class ZsMapFragment$$ViewBinder<T extends ZsMapFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZsMapFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mDropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
