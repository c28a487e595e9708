/*
 * Routes item clicks from a BaseListAdapter to MyDelegateListActivity.openDetail and passes the
 * clicked position through as given. No checks or mapping happen here.
 */
package com.galsavex.ishangban.ui.activity.mine;

import com.galsavex.ishangban.ui.BaseListAdapter;

final class MyDelegateListItemListener implements BaseListAdapter.OnItemClickListener {
    private final MyDelegateListActivity activity;

    private MyDelegateListItemListener(MyDelegateListActivity activity) {
        this.activity = activity;
    }

    public static BaseListAdapter.OnItemClickListener create(MyDelegateListActivity activity) {
        return new MyDelegateListItemListener(activity);
    }

    @Override
    public void onItemClick(final int position) {
        activity.openDetail(position);
    }
}
