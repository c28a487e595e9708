/*
 * Paged list of the user's orders whose rows run countdowns, each CountdownHolder carrying an Rx
 * subscription and its adapter position. Countdowns stop when a row detaches or onVisible runs.
 * Their positions queue in pendingPositions until a settling scroll or onHidden calls
 * notifyItemChanged so the adapter can rebind them. The first load waits for the first onHidden,
 * and the flag set by markNeedRefresh makes the next onResume reload from page 1.
 */
package com.galsavex.ishangban.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.data.entity.OrderEntity;
import com.galsavex.ishangban.data.result.OrderResult;
import com.galsavex.ishangban.events.EmptyEvent;
import com.galsavex.ishangban.events.RxBus;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment;
import com.galsavex.ishangban.ui.adapter.OrderAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseRecyclerViewFragment<OrderEntity> {

	void onBackClicked(View aView) {
		getActivity().onBackPressed();
	}

	@BindView(R.id.toolbar) Toolbar mToolbar;
	@BindView(R.id.app_bar_layout) AppBarLayout mAppBarLayout;

	//是否需要自动刷新数据
	private boolean needRefresh = false;
	/**
	 * Stays true until the first onHidden triggers the initial load; onResume will not reload
	 * while it is true.
	 */
	private boolean firstLoad   = true;
	private OrderAdapter adapter;
	private rx.Subscription eventSubscription;
	/**
	 * Positions whose countdown was stopped and still need rebinding; reach it through
	 * getPendingPositions, which creates the list on first use.
	 */
	private List<Integer> pendingPositions;

	/**
	 * Only sets the flag; the reload itself waits for onResume.
	 */
	void markNeedRefresh(EmptyEvent event) {
		needRefresh = true;
	}

	private void setupRecyclerListeners() {
		mRecyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
			@Override
			public void onChildViewAttachedToWindow(View view) {
			}

			@Override
			public void onChildViewDetachedFromWindow(View view) {
				// The tag holds the row's CountdownHolder. Clearing it after unsubscribing makes a
				// second detach of the same view do nothing, so the position is queued once.
				if (view != null && view.getTag(R.string.tag_data) != null) {
					OrderAdapter.CountdownHolder holder = (OrderAdapter.CountdownHolder) view.getTag(R.string.tag_data);
					rx.Subscription s = holder.subscription;
					if (!s.isUnsubscribed()) {
						s.unsubscribe();
						com.orhanobut.logger.Logger.d((Object) ("解绑定成功 " + view.toString()));
						//解绑定
						view.setTag(R.string.tag_data, null);
						getPendingPositions().add(holder.position);
					}
				}
			}
		});

		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Queued rows are rebound when a fling starts settling. notifyItemChanged is
				// skipped while the RecyclerView computes layout, since RecyclerView throws on
				// change notifications then, and the queue is cleared either way.
				if (newState == RecyclerView.SCROLL_STATE_SETTLING){
					if (!getPendingPositions().isEmpty()) {
						for (Integer position : getPendingPositions()) {
							if (!mRecyclerView.isComputingLayout() && adapter != null) {
								adapter.notifyItemChanged(position);
							}
						}
						getPendingPositions().clear();
					}
				}
			}
		});
	}

	private List<Integer> getPendingPositions() {
		if (pendingPositions == null)
			pendingPositions = new ArrayList<>();
		return pendingPositions;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_order_list;
	}

	@Override
	public BaseListAdapter<OrderEntity> createAdapter(ArrayList<OrderEntity> items,
													  RecyclerView recyclerView) {
		// Kept so onVisible, onHidden and onDestroy can reach the adapter's countdown holders.
		adapter = new OrderAdapter(getActivity(), items, recyclerView);
		return adapter;
	}

	/**
	 * Rows only arrive through loadData, so the list handed in here is ignored.
	 */
	@Override
	public void setData(ArrayList<OrderEntity> aArrayList) {
		//重写空方法
	}

	@Override
	public void onRefresh2() {
		loadData();
	}

	/**
	 * Requires createAdapter to have run, because adapter is dereferenced without a null check.
	 * Every holder's position is queued, even one whose countdown had already ended, and the
	 * holder list is emptied afterwards.
	 */
	@Override
	public void onVisible() {
		super.onVisible();
		//清除所有缓存的订阅
		if (adapter.getSubscriptions() != null) {
			for (OrderAdapter.CountdownHolder holder : adapter.getSubscriptions()) {
				rx.Subscription s = holder.subscription;
				if (!s.isUnsubscribed()) {
					s.unsubscribe();
				}
				//标记需要刷新的item及位置
				getPendingPositions().add(holder.position);
			}
			adapter.getSubscriptions().clear();
		}
	}

	/**
	 * The first call starts the initial load; every call then flushes the queued positions the
	 * same way the settling-scroll listener does.
	 */
	@Override
	public void onHidden() {
		super.onHidden();
		//第一次加载
		if (firstLoad) {
			firstLoad = false;
			loadData();
		}
		//刷新订单item
		if (!getPendingPositions().isEmpty()) {
			for (Integer position : getPendingPositions()) {
				if (!mRecyclerView.isComputingLayout() && adapter != null) {
					adapter.notifyItemChanged(position);
				}
			}
			getPendingPositions().clear();
		}
	}

	@Override
	public void loadData() {
		// Without a login it shows a toast, resets state and sends no request.
		if (!isLoggedIn()) {
			showToast("请登录后查看");
			resetState();
			return;
		}
		// Any running request is cancelled first so only one response stream updates data and
		// page; the new one is stored in subscription for the next cancellation.
		cancelRequest();
		subscription = new LifeApiClient().listOrders(page, 10)
				.doOnSubscribe(new rx.functions.Action0() {
					@Override
					public void call() {
						showRefreshing();
					}
				})
				.doOnNext(new rx.functions.Action1<OrderResult>() {
					@Override
					public void call(OrderResult aOrderResult) {
						// Same counter rule as the mediator list: pageNum 2 with entries sets page
						// to 3, an empty list keeps 2, and pageNum 1 clears old rows before
						// onResult appends.
						page = aOrderResult.pageNum;
						if (page == 1) {
							if (data != null) {
								data.clear();
							}
						}
						if (!aOrderResult.list.isEmpty())
							page++;
					}
				})
				.subscribe(new BaseSubscriber<OrderResult>() {
					@Override
					public void hideLoading() {
						OrderListFragment.this.onLoadComplete();
					}

					@Override
					public void onResult(OrderResult aOrderResult) {
						data.addAll(aOrderResult.list);
					}
				});
	}

	/**
	 * Stops every countdown but leaves the holder list as it is, then ends the RxBus subscription
	 * before super.onDestroy.
	 */
	@Override
	public void onDestroy() {
		//清除所有缓存的订阅
		if (adapter.getSubscriptions() != null) {
			for (OrderAdapter.CountdownHolder holder : adapter.getSubscriptions()) {
				rx.Subscription s = holder.subscription;
				if (!s.isUnsubscribed()) {
					s.unsubscribe();
				}
			}
		}
		if (eventSubscription != null && !eventSubscription.isUnsubscribed())
			eventSubscription.unsubscribe();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads once per marked change and never before the first load; with page 1, a response
		// carrying pageNum 1 clears the old rows first.
		if (needRefresh && !firstLoad) {
			page = 1;
			needRefresh = false;
			loadData();
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The toolbar, the recycler listeners and the RxBus subscription are set up after
		// super.onViewCreated; eventSubscription is kept so onDestroy can end it.
		mToolbar.setNavigationOnClickListener(OrderListClickListener.create(this));
		//RecyclerView 子项的attach和detach状态及滚动监听
		setupRecyclerListeners();
		//接受消息，标记之后需要刷新数据
		eventSubscription = RxBus.getInstance().observe(EmptyEvent.class)
				.subscribe(OrderListCallback.create(this));
	}
}
