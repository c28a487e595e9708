/*
 * Shows one kind of mediator in a paged list. newInstance stores the kind in the arguments, and
 * onViewCreated reads it along with the host RecommendPagerActivity. loadData then fetches pages
 * of 10 through that activity. Each response first updates the shared page counter and may clear
 * data, then only entries of the stored kind are appended, so a page can add fewer than 10 rows.
 */
package com.galsavex.ishangban.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.data.entity.MediatorsEntity;
import com.galsavex.ishangban.data.result.MediatorsResult;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment;
import com.galsavex.ishangban.ui.activity.RecommendPagerActivity;
import com.galsavex.ishangban.ui.adapter.RecommendAdapter;

import java.util.ArrayList;
import java.util.List;

public class MediatorListFragment extends BaseRecyclerViewFragment<MediatorsEntity> {

	/**
	 * 企业中介=1，个体中介=0
	 */
	private int mediatorType;
	/**
	 * Set in onViewCreated; loadData dereferences it, so loads must start after that.
	 */
	private RecommendPagerActivity pagerActivity;

	public static MediatorListFragment newInstance(int type) {
		Bundle args = new Bundle();
		args.putInt("type", type);
		MediatorListFragment fragment = new MediatorListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * 0 keeps entries whose isIsCompany() is false, 1 keeps those where it is true, and any other
	 * value yields an empty list. Example: 10 fetched entries with 3 companies give 3 entries for
	 * 1 and 7 for 0.
	 */
	private List<MediatorsEntity> filterByType(int aI, MediatorsResult aMediatorsResult) {
		List<MediatorsEntity> entities = new ArrayList<>();
		for (MediatorsEntity entity : aMediatorsResult.list) {
			if (aI == 0) {
				if (!entity.isIsCompany()) {
					entities.add(entity);
				}
			} else if (aI == 1) {
				if (entity.isIsCompany()) {
					entities.add(entity);
				}
			}
		}
		return entities;
	}

	@Override
	public BaseListAdapter<MediatorsEntity> createAdapter(ArrayList<MediatorsEntity> aArrayList,
														  RecyclerView aRecyclerView) {
		return new RecommendAdapter(getActivity(),aArrayList,aRecyclerView);
	}

	/**
	 * Ignores the passed list and reloads, so rows only arrive through loadData.
	 */
	@Override
	public void setData(ArrayList<MediatorsEntity> aArrayList) {
		loadData();
	}

	@Override
	public void onRefresh2() {
		loadData();
	}

	@Override
	public void loadData() {
		pagerActivity
				.initProgressDialog().listMediators(page, 10)
				.doOnSubscribe(new rx.functions.Action0() {
					@Override
					public void call() {
						showRefreshing();
					}
				})
				.doOnNext(new rx.functions.Action1<MediatorsResult>() {
					@Override
					public void call(MediatorsResult aMediatorsResult) {
						// The server's pageNum overrides the local counter, and pageNum 1 empties
						// the list before onResult appends, so a first page replaces old rows. A
						// non-empty page moves the counter on: pageNum 3 with entries sets page to
						// 4, while an empty page leaves it at 3. The unfiltered list decides this,
						// not the filtered rows.
						page = aMediatorsResult.pageNum;
						if (page == 1) {
							if (data != null) {
								data.clear();
							}
						}
						if (!aMediatorsResult.list.isEmpty())
							page++;
					}
				})
				.subscribe(new BaseSubscriber<MediatorsResult>() {
					@Override
					public void hideLoading() {
						MediatorListFragment.this.onLoadComplete();
					}

					@Override
					public void onResult(MediatorsResult aMediatorsResult) {
						data.addAll(filterByType(mediatorType, aMediatorsResult));
					}
				});
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		// Type and activity are read before super.onViewCreated so they are already set if the
		// base class starts a load from there; a missing "type" key reads as 0.
		Bundle bundle = getArguments();
		mediatorType = bundle.getInt("type");
		pagerActivity = (RecommendPagerActivity) getActivity();
		super.onViewCreated(view, savedInstanceState);
	}
}
