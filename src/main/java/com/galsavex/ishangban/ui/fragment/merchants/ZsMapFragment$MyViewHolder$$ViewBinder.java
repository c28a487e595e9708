/*
 * Fills the nine view fields of ZsMapFragment.MyViewHolder from a source view: the picture, the
 * count, title, address and money text views, the tag and bottom layouts, the radio group and the
 * floating button. Each lookup is by resource id and type and is required, so a layout that lacks
 * one of these ids, or holds a different view type under it, fails at bind time. Unbind clears
 * only the binder's reference to the holder; the holder keeps its view fields.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.support.design.widget.FloatingActionButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.R;

public class ZsMapFragment$MyViewHolder$$ViewBinder<T extends ZsMapFragment.MyViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ZsMapFragment.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(final T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mSdv = finder.findRequiredViewAsType(source, R.id.sdv, "field 'mSdv'", SimpleDraweeView.class);
      target.mFitCountTv = finder.findRequiredViewAsType(source, R.id.fitCount_tv, "field 'mFitCountTv'", TextView.class);
      target.mTitleTv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
      target.mAddressTv = finder.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
      target.mTagLayout = finder.findRequiredViewAsType(source, R.id.tag_layout, "field 'mTagLayout'", LinearLayout.class);
      target.mMoneyTv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'mMoneyTv'", TextView.class);
      target.mBottomLayout = finder.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", FrameLayout.class);
      // The holder's constructor subscribes to the radio group and the button right after binding
      // returns, so both must be set by this point.
      target.mRantRg = finder.findRequiredViewAsType(source, R.id.rant_rg, "field 'mRantRg'", RadioGroup.class);
      target.mFab = finder.findRequiredViewAsType(source, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
