/*
 * Binds MainActivity's view pager and its two tab radio groups to the activity's fields. bind
 * hands the work to InnerUnbinder. Its constructor looks up each view by id, casts it to the
 * field's type and assigns it. It then keeps the activity only so that unbind can drop that
 * reference.
 */
package com.galsavex.ishangban.ui.activity;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.widget.TabViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MainActivity> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            // Each description string names the target field, so a failed lookup reports which
            // field had no matching view.
            target.mFragmentViewPager = finder.findRequiredViewAsType(source, R.id.fragment_viewPager, "field 'mFragmentViewPager'", TabViewPager.class);
            target.mTabRg = finder.findRequiredViewAsType(source, R.id.tab_rg, "field 'mTabRg'", RadioGroup.class);
            target.mTabPreRg = finder.findRequiredViewAsType(source, R.id.tab_pre_rg, "field 'mTabPreRg'", RadioGroup.class);
        }

        @Override
        public void unbind() {
          // Only the reference to the activity is dropped; the activity's own fields keep their
          // views.
          target = null;
        }
    }
}
