/*
 * Runs the merchants home screen: once its view exists it builds an eight-entry function grid and
 * a house list, subscribes to ad pictures, then loads recommendations for the city stored in
 * preferences. Loading merges a market request and a building request; each arriving list is
 * classified by its first element's type, markets becoming inflated cards in mParentView and
 * buildings filling the houses list behind houseAdapter. A stored city of Long.MAX_VALUE means
 * none is chosen, which skips the load and makes grid and house taps show a toast instead of
 * opening a screen.
 */
package com.galsavex.ishangban.ui.fragment;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.api.impl.LifeApiClient;
import com.galsavex.ishangban.api.impl.MapRepository;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.data.entity.BuildEntity;
import com.galsavex.ishangban.data.entity.MarketsEntity;
import com.galsavex.ishangban.data.local.FuncMenu;
import com.galsavex.ishangban.ui.BaseFragment;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.activity.merchants.DelegateHouseActivity;
import com.galsavex.ishangban.ui.activity.merchants.HousePublishActivity;
import com.galsavex.ishangban.ui.activity.merchants.MerchantsActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsHousesDetailActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsIRecommendActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsMarketBuildActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsTypeBuildActivity;
import com.galsavex.ishangban.ui.adapter.FuncMenuAdapter;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;
import com.galsavex.ishangban.ui.adapter.ZsHouseAdapter;
import com.galsavex.ishangban.ui.widget.ImageViewPager;

import java.util.ArrayList;
import java.util.List;

public class MerchantsFragment extends BaseFragment {
	@BindView(R.id.ad_viewPager)
	ImageViewPager mAdViewPager;

	@BindView(R.id.func_recyclerView)
	RecyclerView mFuncRecyclerView;
	@BindView(R.id.hotCircle_scrollView)
	HorizontalScrollView mHotCircleScrollView;
	@BindView(R.id.parentView)
	LinearLayout mParentView;
	@BindView(R.id.house_recyclerView)
	RecyclerView mHouseRecyclerView;
	@BindView(R.id.more_tv)
	TextView mMoreTv;

	private ZsHouseAdapter houseAdapter;
	private FuncMenuAdapter funcAdapter;
	/**
	 * Package-private, like ads below, so the ad subscriber in this package can refill the list
	 * and rebuild the adapter.
	 */
	ImagePagerAdapter<AdEntity> adPagerAdapter;

	private ArrayList<BuildEntity> houses = new ArrayList<>();
	private ArrayList<FuncMenu> funcMenus = new ArrayList<>();
	ArrayList<AdEntity> ads = new ArrayList<>();
	private LifeApiClient repository;
	/**
	 * Kept so onDestroyView can stop the ad request if the view goes away first.
	 */
	private rx.Subscription adSubscription;


	@Override
	protected int getLayoutId() {
		return R.layout.merchants_home_content;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Unsubscribing keeps a late ad result from reaching the fragment after its view is
		// destroyed.
		if (adSubscription != null && !adSubscription.isUnsubscribed()) {
			adSubscription.unsubscribe();
		}
		mAdViewPager.release();
	}

	@Override
	public void onHidden() {
		super.onHidden();
		// Long.MAX_VALUE is the stored value for no chosen city, so nothing loads until one is
		// set.
		long city = App.getInstance().getPreferencesHelper().getMerchantsCity();
		if (city != Long.MAX_VALUE) {
			loadMerchants(city);
		}
	}

	/**
	 * Maps a grid position to a building type: 0 to 4 give codes A to E with their labels, in the
	 * order of the first five menu entries, so tapping position 2 opens type C. Any other position
	 * passes a null code and name.
	 */
	private void openBuildType(int pos) {
		String name;
		String typeCode = null;
		switch (pos) {
			case 0:
				name = "写字楼";
				typeCode = "A";
				break;
			case 1:
				name = "产业园";
				typeCode = "B";
				break;
			case 2:
				name = "众创空间";
				typeCode = "C";
				break;
			case 3:
				name = "工位";
				typeCode = "D";
				break;
			case 4:
				name = "孵化器";
				typeCode = "E";
				break;
			default:
				name = null;
		}
		ZsTypeBuildActivity.start(getActivity(), typeCode, name);
	}

	private void loadMerchants(long city) {
		// Called before subscription is replaced, so the earlier load can still be reached and
		// cancelled.
		cancelRequest();
		subscription = rx.Observable.merge(
			getRepository().listMarketRecommends(city),
			getRepository().listBuildRecommends(city)
		)
			.doOnSubscribe(new rx.functions.Action0() {
				@Override
				public void call() {
					// Clearing at subscribe time empties both lists before either request can
					// deliver, so a reload shows only the new city's markets and buildings.
					if (mParentView.getChildCount() > 0) {
						mParentView.removeAllViews();
					}
					if (houses != null) {
						houses.clear();
						houseAdapter.notifyDataSetChanged();
					}
					showProgress(false);
				}
			})
			.subscribe(new BaseSubscriber<List<? extends Parcelable>>() {
				// Markets and buildings arrive as separate lists from the merged requests
				@Override
				public void onResult(List<? extends Parcelable> parcelableList) {
					// An empty list has no first element to tell markets from buildings, so it is
					// skipped.
					if (parcelableList == null || parcelableList.isEmpty()) return;
					// Merge can deliver the two lists in either order, so each is recognised by
					// what it holds, not by when it arrives.
					if (parcelableList.get(0) instanceof MarketsEntity) {
						addMarketViews((List<MarketsEntity>) parcelableList);
					} else
						if (parcelableList.get(0) instanceof BuildEntity) {
							houses.addAll((List<BuildEntity>) parcelableList);
							houseAdapter.notifyDataSetChanged();
						}
				}

				@Override
				public void hideLoading() {
					hideProgress();
				}
			});
	}

	/**
	 * Appends one card per market to mParentView; -2 and -1 are WRAP_CONTENT width and
	 * MATCH_PARENT height.
	 */
	private void addMarketViews(List<MarketsEntity> markets) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View itemView;
		SimpleDraweeView mImage;
		TextView mNameTv;
		MarketsEntity market;
		for (MarketsEntity m : markets) {
			market = m;
			itemView = inflater.inflate(R.layout.item_recommends_markets, null);
			mImage = (SimpleDraweeView) itemView.findViewById(R.id.image);
			mNameTv = (TextView) itemView.findViewById(R.id.textName);
			// Subscribes with the loop variable m, so each card's click opens its own market.
			com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(v -> openMarketBuild(m, v));
			if (!TextUtils.isEmpty(market.getImage())) {
				mImage.setImageURI(Uri.parse(market.getImage()));
			}
			mNameTv.setText(market.getName());
			mNameTv.setTypeface(null, Typeface.BOLD);
			mParentView.addView(itemView, -2, -1);
		}
	}

	void openMarketBuild(MarketsEntity market, Void v) {
		ZsMarketBuildActivity.start(getActivity(), market.getId(), market.getName());
	}

	/**
	 * Fills the menu only while it is empty, so a recreated view reuses the eight entries instead
	 * of doubling them; four columns lay them out as two rows.
	 */
	private void initFuncMenu() {
		if (funcMenus.size() == 0) {
			funcMenus.add(new FuncMenu("写字楼", R.mipmap.ic_zs_office_building, ZsTypeBuildActivity.class));
			funcMenus.add(new FuncMenu("产业园", R.mipmap.ic_zs_industrial_park, ZsTypeBuildActivity.class));
			funcMenus.add(new FuncMenu("众创空间", R.mipmap.ic_zs_innovation_park, ZsTypeBuildActivity.class));
			funcMenus.add(new FuncMenu("工位", R.mipmap.ic_zs_station, ZsTypeBuildActivity.class));
			funcMenus.add(new FuncMenu("孵化器", R.mipmap.ic_zs_incubator, ZsTypeBuildActivity.class));
			funcMenus.add(new FuncMenu("委托找房", R.mipmap.ic_zs_delegate, DelegateHouseActivity.class));
			funcMenus.add(new FuncMenu("房源投放", R.mipmap.ic_zs_publish, HousePublishActivity.class));
			funcMenus.add(new FuncMenu("我要推荐", R.mipmap.ic_zs_i_recommed, ZsIRecommendActivity.class));
		}
		mFuncRecyclerView.setHasFixedSize(true);
		mFuncRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
		mFuncRecyclerView.setAdapter(funcAdapter = new FuncMenuAdapter(getActivity(), funcMenus, mFuncRecyclerView));
		funcAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Ignores positions beyond the menu, then requires a chosen city before any screen
				// opens.
				if (funcMenus == null || funcMenus.size() <= position) return;
				if (checkCitySelected()) {
					Class<?> clazz = funcMenus.get(position).clazz;
					if (clazz != null) {
						// The five building-type entries share one activity class, so they go
						// through openBuildType, which adds the type code for the position.
						if (clazz == ZsTypeBuildActivity.class) {
							openBuildType(position);
						} else {
							openActivity(clazz);
						}
					}
				}
			}
		});

		// Must run before loadMerchants, whose subscribe step calls
		// houseAdapter.notifyDataSetChanged.
		initHouseList();

		com.jakewharton.rxbinding.view.RxView.clicks(mMoreTv).subscribe(new rx.functions.Action1<Void>() {
			@Override
			public void call(Void aVoid) {
				// getActivity is null once the fragment is detached; otherwise the host is taken
				// to be MerchantsActivity and switched to tab 1.
				if (getActivity() != null) {
					((MerchantsActivity) getActivity()).selectTab(1);
				}
			}
		});
	}

	private void initHouseList() {
		mHouseRecyclerView.setHasFixedSize(true);
		mHouseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		mHouseRecyclerView.setAdapter(houseAdapter = new ZsHouseAdapter(getActivity(), houses, mHouseRecyclerView));
		houseAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Same bounds and city checks as the menu; the tapped entry's id is passed to the
				// detail screen.
				if (houses == null || houses.size() <= position) return;
				if (checkCitySelected()) {
					ZsHousesDetailActivity.start(houses.get(position).getId(), getActivity());
				}
			}
		});
	}

	private boolean checkCitySelected() {
		if (App.getInstance().getPreferencesHelper().getMerchantsCity() == Long.MAX_VALUE) {
			showToast("请先选择城市");
			return false;
		}
		return true;
	}

	private LifeApiClient getRepository() {
		if (repository == null) {
			repository = new LifeApiClient();
		}
		return repository;
	}

	private void loadAds() {
		// Requests pictures with code B and stores the subscription for onDestroyView.
		adSubscription = new MapRepository().getPictures("B").subscribe(new MerchantsFragment$6(this));
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Order matters: initFuncMenu also creates houseAdapter, which the load started by
		// onHidden uses, and ads start loading before the recommendations.
		initFuncMenu();
		loadAds();
		onHidden();
	}

}
