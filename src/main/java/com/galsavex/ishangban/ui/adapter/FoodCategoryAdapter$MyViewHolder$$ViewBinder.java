/*
 * Wires the two views of a food category row, the checkable name and the count badge, into
 * FoodCategoryAdapter.MyViewHolder. Each lookup is required, so ButterKnife throws if the item
 * layout lacks either id or holds a view of another class. unbind only drops the unbinder's own
 * reference.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galsavex.ishangban.R;

public class FoodCategoryAdapter$MyViewHolder$$ViewBinder<T extends FoodCategoryAdapter.MyViewHolder> implements butterknife.internal.ViewBinder<T> {
  @Override
  public Unbinder bind(butterknife.internal.Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends FoodCategoryAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, butterknife.internal.Finder finder, Object source) {
      this.target = target;

      target.mNameTv = finder.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", AppCompatCheckedTextView.class);
      target.mCountTv = finder.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    }

    @Override
    public void unbind() {
      target = null;
    }
  }
}
