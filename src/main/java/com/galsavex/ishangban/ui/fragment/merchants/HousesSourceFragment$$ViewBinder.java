/*
 * Binds the single DropDownMenu of a HousesSourceFragment by resource id when bind is called;
 * unbind drops the binder's reference to the fragment.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import butterknife.Unbinder;

import com.yyydjk.library.DropDownMenu;
import com.galsavex.ishangban.R;

public class HousesSourceFragment$$ViewBinder<T extends HousesSourceFragment> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends HousesSourceFragment> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      // Required lookup: a missing or wrongly typed dropDownMenu view makes ButterKnife throw,
      // naming the field.
      target.mDropDownMenu = finder.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
