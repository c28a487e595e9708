package com.galsavex.ishangban.ui.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.c_2;

import com.galsavex.ishangban.R;

public class RecommendAdapter$MyViewHolder$$ViewBinder<T extends RecommendAdapter.MyViewHolder> implements c_2<T> {

    @Override
    public Unbinder a(a_2 finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends RecommendAdapter.MyViewHolder> implements Unbinder {
        protected T target;

        /**
         * Fields are assigned directly, so they must stay non-private and this class must stay in
         * the same package as the holder.
         */
        protected InnerUnbinder(T target, a_2 finder, Object source) {
            this.target = target;
            target.mTitleTv = finder.b(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
            target.mBidTv = finder.b(source, R.id.bid_tv, "field 'mBidTv'", TextView.class);
            target.mAddressTv = finder.b(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
            target.mTextCompany = finder.b(source, R.id.textCompany, "field 'mTextCompany'", TextView.class);
        }
    }
}
