/*
 * Binds the city label, search box and tab group of MerchantsActivity by id after the base toolbar
 * bindings, and clears them again on unbind. bind only creates an InnerUnbinder, whose constructor
 * does the binding.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;

/**
 * The base binder binds the toolbar views first, then the city label, search box and tab group
 * are bound here.
 */
public class MerchantsActivity$$ViewBinder<T extends MerchantsActivity> extends BaseToolbarActivity$$ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MerchantsActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {

    protected InnerUnbinder(T target, Finder finder, Object source) {
      super(target, finder, source);

      // findRequiredViewAsType fails when the layout lacks the id or the view has another type;
      // the quoted field name goes into that error.
      target.mLocationTv = finder.findRequiredViewAsType(source, R.id.location_tv, "field 'mLocationTv'", TextView.class);
      target.mSearchEt = finder.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
      target.mTabRg = finder.findRequiredViewAsType(source, R.id.tab_rg, "field 'mTabRg'", RadioGroup.class);
    }

    @Override
    public void unbind() {
      MerchantsActivity target = this.target;
      // Throws when no target is held.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.mLocationTv = null;
      target.mSearchEt = null;
      target.mTabRg = null;

      // These three fields are cleared before the base unbinder clears its own.
      super.unbind();
    }
  }
}
