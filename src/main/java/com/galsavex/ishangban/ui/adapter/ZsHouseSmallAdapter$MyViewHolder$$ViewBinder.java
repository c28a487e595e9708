package com.galsavex.ishangban.ui.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class ZsHouseSmallAdapter$MyViewHolder$$ViewBinder<T extends ZsHouseSmallAdapter.MyViewHolder> implements c_2<T> {

    @Override
    public Unbinder a(a_2 finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends ZsHouseSmallAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        /**
         * Fields are assigned directly, so they must stay non-private and this class must stay in
         * the same package as the holder.
         */
        protected InnerUnbinder(T target, a_2 finder, Object source) {
            this.target = target;
            target.mSdv = finder.b(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
            target.mFitCountTv = finder.b(source, R.id.fitCount_tv, "field 'mFitCountTv'", TextView.class);
            target.mTitleTv = finder.b(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
            target.mAddressTv = finder.b(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
            target.mTagLayout = finder.b(source, R.id.tag_layout, "field 'mTagLayout'", LinearLayout.class);
            target.mMoneyTv = finder.b(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
        }
    }
}
