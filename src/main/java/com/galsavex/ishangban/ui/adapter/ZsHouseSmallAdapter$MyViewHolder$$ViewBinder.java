/*
 * Assigns the six views of a compact building row, a Fresco image, four text views and a
 * LinearLayout for tags, to the holder during InnerUnbinder's construction. All lookups run in
 * that single constructor call against the given source.
 */
package com.galsavex.ishangban.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class ZsHouseSmallAdapter$MyViewHolder$$ViewBinder<T extends ZsHouseSmallAdapter.MyViewHolder> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ZsHouseSmallAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // Every lookup is required and typed, so item_zs_house_small must hold all six ids
            // with these exact view types, or binding stops with an error.
            target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
            target.mFitCountTv = finder.findRequiredViewAsType(source, R.id.fitCount_tv, "field 'mFitCountTv'", TextView.class);
            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
            target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
            // The adapter adds tag views to this container, which is why the lookup asks for a
            // LinearLayout.
            target.mTagLayout = finder.findRequiredViewAsType(source, R.id.tag_layout, "field 'mTagLayout'", LinearLayout.class);
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
        }

        @Override
        public void unbind() {
            // Clearing target does not null the holder's view fields.
            target = null;
        }
    }
}
