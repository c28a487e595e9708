/*
 * Shows the user's messages in a paged list built on BaseRecyclerViewActivity, fetching ten per
 * page through UserApiClient. setData and onRefresh2 both go through loadData, which cancels
 * running requests, fetches the current page, updates the page counter in doOnNext and then
 * appends the items in the subscriber.
 */
package com.galsavex.ishangban.ui.activity.mine;

import android.support.v7.widget.RecyclerView;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.UserApiClient;
import com.galsavex.ishangban.data.entity.MyMessageEntity;
import com.galsavex.ishangban.data.result.MessageResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewActivity;
import com.galsavex.ishangban.ui.adapter.MyMessageAdapter;

import java.util.ArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

/**
 * 消息管理
 */

public class MyMessageActivity extends BaseRecyclerViewActivity<MyMessageEntity> {

    /**
     * Created on first use by getMessageApi and reused for every later load.
     */
    private UserApiClient messageApi;

    private UserApiClient getMessageApi() {
        if (messageApi == null) {
            messageApi = new UserApiClient();
        }
        return messageApi;
    }

    @Override
    public BaseListAdapter<MyMessageEntity> createAdapter(ArrayList<MyMessageEntity> resultEntities, RecyclerView recyclerView) {
        return new MyMessageAdapter(this, resultEntities, recyclerView);
    }

    /**
     * Ignores the passed list and reloads from the server instead.
     */
    @Override
    public void setData(ArrayList<MyMessageEntity> data) {
        loadData();
    }

    @Override
    public void onRefresh2() {
        loadData();
    }

    @Override
    public void loadData() {
        cancelRequests();
        subscription = getMessageApi().listMessages(page, 10)
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        showRefreshing();
                    }
                })
                .doOnNext(new Action1<MessageResult>() {
                    /**
                     * Do something on next.
                     *
                     * @param messageResult Next data.
                     */
                    @Override
                    public void call(MessageResult messageResult) {
                        // The page counter follows the server's pageNum and advances only when
                        // items came back: pageNum 3 with items sets page to 4, while an empty
                        // list keeps it at 3, so the next load asks for page 3 again. Page 1
                        // clears the old items, and because doOnNext runs before the subscriber's
                        // onResult, the clear happens before addAll.
                        page = messageResult.pageNum;
                        if (page == 1 && data != null) {
                            data.clear();
                        }
                        if (!messageResult.list.isEmpty()) {
                            page++;
                        }
                    }
                })
                .subscribe(new BaseSubscriber() {
                    // onResult casts each result to MessageResult and appends its list;
                    // hideLoading ends the refresh through onLoadComplete.
                    public void addMessages(MessageResult resultEntities) {
                        data.addAll(resultEntities.list);
                    }

                    @Override
                    public void hideLoading() {
                        onLoadComplete();
                    }

                    @Override
                    public void onResult(Object o) {
                        addMessages((MessageResult) o);
                    }
                });
    }
}
