package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;

/**
 * Stands in for PagedLoadScrollListener of the StickyHeaders library (org.zakariya.stickyheaders 0.7.x),
 * which no registry serves. When the last row comes into view it asks for the next page through
 * onLoadMore, then waits until the page is reported loaded (or all pages exhausted) before asking again.
 * Pages are numbered from 1, one more on each request.
 */
public abstract class PagedLoadScrollListener extends RecyclerView.OnScrollListener {

    public interface LoadCompleteNotifier {
        void notifyLoadComplete();

        void notifyLoadExhausted();
    }

    private final StickyHeaderLayoutManager layoutManager;
    private int pagesRequested;
    private boolean loading;
    private boolean exhausted;

    private final LoadCompleteNotifier notifier = new LoadCompleteNotifier() {
        @Override
        public void notifyLoadComplete() {
            loading = false;
        }

        @Override
        public void notifyLoadExhausted() {
            loading = false;
            exhausted = true;
        }
    };

    public PagedLoadScrollListener(StickyHeaderLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, LoadCompleteNotifier loadComplete);

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (loading || exhausted || dy < 0) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            loading = true;
            pagesRequested++;
            onLoadMore(pagesRequested, notifier);
        }
    }
}
