/*
 * Butter Knife binder for ZsCircumActivity: its unbinder's constructor finds the map view and the
 * tab bar in the source and assigns them to the target's fields. `unbind` clears only the binder's
 * reference to the target.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.support.design.widget.TabLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps2d.MapView;
import com.galsavex.ishangban.R;

public class ZsCircumActivity$$ViewBinder<T extends ZsCircumActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZsCircumActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A missing id or a wrong view type makes `findRequiredViewAsType` fail with a message
      // naming the quoted field.
      target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
