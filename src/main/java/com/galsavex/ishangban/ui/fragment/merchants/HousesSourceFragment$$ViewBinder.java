package com.galsavex.ishangban.ui.fragment.merchants;

import butterknife.Unbinder;

import com.yyydjk.library.DropDownMenu;
import com.galsavex.ishangban.R;

public class HousesSourceFragment$$ViewBinder<T extends HousesSourceFragment> implements butterknife.a.c_2<T> {
  @Override
  public Unbinder a(butterknife.a.a_2 finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HousesSourceFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.a.a_2 finder, Object source) {
      this.target = target;

      // Only the dropdown menu is bound here; every other view in HousesSourceFragment is inflated
      // and looked up in code.
      target.mDropDownMenu = finder.b(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }
  }
}
