package com.galsavex.ishangban.ui.fragment.merchants;

import butterknife.Unbinder;

import com.yyydjk.library.DropDownMenu;
import com.galsavex.ishangban.R;

/**
 * Generated binder. It sets mDropDownMenu from R.id.dropDownMenu in the source view, so the layout
 * must contain that id.
 */
public class ZsMapFragment$$ViewBinder<T extends ZsMapFragment> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.a_2 finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZsMapFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      target.mDropDownMenu = finder.b(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }
  }
}
