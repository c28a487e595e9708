/*
 * Binds the pager and tab strip of the canteen screen onto a RestaurantActivity. bind passes the
 * finder, target and source to InnerUnbinder, whose constructor looks up both views by id and
 * stores them in the target's fields. unbind only clears the held target reference, and the views
 * stay assigned.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;

public class RestaurantActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.restaurant.RestaurantActivity> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // Throws when the id is missing or the view has another type, and the quoted field name
      // appears in that error.
      target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
      target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
