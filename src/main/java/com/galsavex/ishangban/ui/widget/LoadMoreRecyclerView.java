/*
 * Watches the scroll state and calls the listener when scrolling comes to rest with the last
 * adapter item visible. Only LinearLayoutManager and its subclasses, such as GridLayoutManager,
 * are checked.
 */
package com.galsavex.ishangban.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A RecyclerView that asks its listener for more items when a scroll stops at the last item.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private OnLoadMoreListener onLoadMoreListener;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the moment the scroll comes to rest counts, so one drag gives at most one call.
        if (state != SCROLL_STATE_IDLE || onLoadMoreListener == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        // Any other layout manager, or no adapter, never triggers a load.
        if (layoutManager instanceof LinearLayoutManager && getAdapter() != null) {
            int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            // With 20 items the last index is 19, so the call comes once item 19 is visible; an
            // empty list gives NO_POSITION and no call.
            if (last != NO_POSITION && last >= getAdapter().getItemCount() - 1) {
                onLoadMoreListener.onLoadMore();
            }
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
