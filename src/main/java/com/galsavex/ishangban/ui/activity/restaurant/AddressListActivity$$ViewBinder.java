/*
 * Extends the base list screen's binder. The parent constructor binds the shared list views first,
 * and then the add-address container is bound into mAddAddressLayout. Unbinding is inherited
 * unchanged from the parent's Unbinder.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity$$ViewBinder;

public class AddressListActivity$$ViewBinder<T extends AddressListActivity> extends BaseRecyclerViewActivity$$ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends AddressListActivity> extends BaseRecyclerViewActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            super(target, finder, source);

            // A required lookup, so a layout without this id or with another view type fails at
            // bind time.
            target.mAddAddressLayout = finder.findRequiredViewAsType(source, R.id.addAddress_layout, "field 'mAddAddressLayout'", FrameLayout.class);
        }
    }

}
