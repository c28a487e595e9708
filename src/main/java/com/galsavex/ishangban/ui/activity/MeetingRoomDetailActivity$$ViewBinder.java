package com.galsavex.ishangban.ui.activity;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.ui.BaseToolbarActivity$$ViewBinder;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

/**
 * Binds the base toolbar views first, then the twelve views this activity reads. Every lookup is
 * required, so a missing id or a view of the wrong type fails binding with the quoted field name
 * in the message.
 */
public class MeetingRoomDetailActivity$$ViewBinder<T extends MeetingRoomDetailActivity> extends BaseToolbarActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends MeetingRoomDetailActivity> extends BaseToolbarActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, Finder finder, Object source) {
            // Base class views are assigned before this activity's own.
            super(target, finder, source);

            target.mEnterTv = finder.findRequiredViewAsType(source, R.id.enter_tv, "field 'mEnterTv'", TextView.class);
            target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", AppCompatCheckedTextView.class);
            target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
            target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
            target.mGalleryfulTv = finder.findRequiredViewAsType(source, R.id.galleryful_tv, "field 'mGalleryfulTv'", TextView.class);
            target.mDeviceRecyclerView = finder.findRequiredViewAsType(source, R.id.device_recyclerView, "field 'mDeviceRecyclerView'", RecyclerView.class);
            target.mOtherDeviceTv = finder.findRequiredViewAsType(source, R.id.other_device_tv, "field 'mOtherDeviceTv'", TextView.class);
            target.mNoticeTv = finder.findRequiredViewAsType(source, R.id.notice_tv, "field 'mNoticeTv'", TextView.class);
            target.mToolbarTitleTv = finder.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolbarTitleTv'", AppCompatTextView.class);
            target.mCollapsingToolbar = finder.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
            target.mAdViewPager = finder.findRequiredViewAsType(source, R.id.ad_viewPager, "field 'mAdViewPager'", ImageViewPager.class);
            target.mImageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'mImageView'", ImageView.class);
        }
    }
}
