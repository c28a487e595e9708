/*
 * Binds ZsSearchActivity's view fields to views in its layout through ButterKnife. bind builds an
 * InnerUnbinder, whose constructor first lets the BaseSingleFragmentActivity binder bind the
 * inherited fields, then looks up six views by id and assigns them to the target's fields.
 */
package com.galsavex.ishangban.ui.activity.merchants;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class ZsSearchActivity$$ViewBinder<T extends com.galsavex.ishangban.ui.activity.merchants.ZsSearchActivity> extends com.galsavex.ishangban.ui.BaseSingleFragmentActivity$$ViewBinder<T> {
    @Override
    public Unbinder bind(final butterknife.internal.Finder finder, final T target, Object source) {
        return new ZsSearchActivity$$ViewBinder.InnerUnbinder<>(target, finder, source);
    }

    protected static class InnerUnbinder<T extends com.galsavex.ishangban.ui.activity.merchants.ZsSearchActivity> extends com.galsavex.ishangban.ui.BaseSingleFragmentActivity$$ViewBinder.InnerUnbinder<T> {
        protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
            // The super call runs first, so the parent's fields are bound before these;
            // findRequiredViewAsType throws if a view is missing or of another type, naming the
            // field in its message.
            super(target, finder, source);

            // These ids must exist in the layout the activity inflates,
            // R.layout.activity_zs_search, when bind runs.
            target.mSearchEt = finder.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", AppCompatEditText.class);
            target.mSearchIv = finder.findRequiredViewAsType(source, R.id.search_iv, "field 'mSearchIv'", ImageView.class);
            target.mProgressBar = finder.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
            target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
            target.mAppBarLayout = finder.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
            target.mKeywordsRecyclerView = finder.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'mKeywordsRecyclerView'", RecyclerView.class);
        }
    }
}
