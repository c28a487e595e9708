/*
 * Shows the logged-in user's messages in a paged recycler list. loadData asks UserApiClient for 10
 * messages per page. Its doOnNext step updates the shared page field and clears data on page 1,
 * and then the subscriber appends the rows and calls onLoadComplete. Loads start on the first
 * onHidden, on refresh and on onRetry. onReload empties the list without making a request.
 */
package com.galsavex.ishangban.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.UserApiClient;
import com.galsavex.ishangban.data.entity.MyMessageEntity;
import com.galsavex.ishangban.data.result.MessageResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment;
import com.galsavex.ishangban.ui.adapter.MyMessageAdapter;

import java.util.ArrayList;

public class MyMessageFragment extends BaseRecyclerViewFragment<MyMessageEntity> {

    /**
     * Cleared on the first onHidden call, so that call loads data only once; a log-out sets it
     * again. Later loads come from refresh or a log-in.
     */
    private boolean firstLoad = true;

    /**
     * Built on first use by getRequestHelper and reused for every later request, so read it
     * through that getter and not directly.
     */
    private UserApiClient requestHelper;

    private UserApiClient getRequestHelper() {
        if (requestHelper == null) {
            requestHelper = new UserApiClient();
        }
        return requestHelper;
    }

    @Override
	protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
	public BaseListAdapter<MyMessageEntity> createAdapter(ArrayList<MyMessageEntity> arrayList,
                                                          RecyclerView recyclerView) {
        return new MyMessageAdapter(getActivity(), arrayList, recyclerView);
    }

    @Override
    public void setData(ArrayList<MyMessageEntity> arrayList) {
    }

    @Override
	public void onRefresh2() {
        // Loads whatever page the page field now holds. The doOnNext step in loadData moves it
        // past each non-empty page.
        loadData();
    }

    @Override
	public void onHidden() {
        super.onHidden();
        if (this.firstLoad) {
            this.firstLoad = false;
            loadData();
        }
    }

    /**
     * After a log-in, page 1 of the new user's messages is loaded at once.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        this.firstLoad = false;
        // Starting at page 1 means a response with pageNum 1 makes doOnNext clear the previous
        // user's rows before the new ones are added.
        this.page = 1;
        loadData();
    }

    /**
     * After a log-out, the last user's messages are cleared and the next visit takes the
     * logged-out path.
     */
    @Override
    public void onReload() {
        super.onReload();
        this.firstLoad = true;
        this.data.clear();
        // Called after clearing, so the list shows no rows without making a request.
        onLoadComplete();
    }

    @Override
    public void loadData() {
        if (isLoggedIn()) {
            // Drops any request still running, so two responses can't both update page and data.
            cancelRequest();
            this.subscription = getRequestHelper().listMessages(this.page, 10)
                    .doOnSubscribe(new rx.functions.Action0() {
                        @Override
						public void call() {
                            // Shows the refresh indicator as soon as the request is subscribed,
                            // before any response arrives.
                            showRefreshing();
                        }
                    }).doOnNext(new rx.functions.Action1<MessageResult>() {
                @Override
				public void call(MessageResult messageResult) {
                    // The server's page number replaces the local one. For example, pageNum 1 with
                    // 10 items clears data and leaves page at 2. pageNum 2 with an empty list
                    // leaves page at 2, so the next load asks for page 2 again.
                    page = messageResult.pageNum;
                    if (page == 1 && data != null) {
                        // Clearing in doOnNext happens before the subscriber's onResult appends,
                        // so page 1 replaces the list instead of extending it.
                        data.clear();
                    }
                    if (!messageResult.list.isEmpty()) {
                        page++;
                    }
                }
            }).subscribe(new BaseSubscriber() {
                public void addItems(MessageResult result) {
                    MyMessageFragment.this.data.addAll(result.list);
                }

                @Override
				public void hideLoading() {
                    MyMessageFragment.this.onLoadComplete();
                }

                @Override
				public void onResult(Object obj) {
                    // Rows are appended only after doOnNext has set page and, for page 1, cleared
                    // data.
                    addItems((MessageResult) obj);
                }
            });
            return;
        }
        // Without a login no request is made. The state is reset, and a toast asks the user to log
        // in to view messages.
        resetState();
        showToast("请登录后查看");
    }


}
