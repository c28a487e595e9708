/*
 * Binds the two views of the POI search screen onto a PoiAroundSearchActivity. bind hands the
 * finder, target and source to InnerUnbinder, whose constructor looks up the map view and the
 * load-more list by id and writes them into the target's fields. unbind only drops the reference
 * to the target, and the fields it filled stay set.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.amap.api.maps2d.MapView;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

public class PoiAroundSearchActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.restaurant.PoiAroundSearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.restaurant.PoiAroundSearchActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is absent or holds another view type, and the
      // quoted field name is used in that error.
      target.mMapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", LoadMoreRecyclerView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
