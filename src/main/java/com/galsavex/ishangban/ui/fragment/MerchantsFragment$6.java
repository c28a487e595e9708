/*
 * Receives the ad pictures loaded for MerchantsFragment and shows them. onResult swaps the
 * fragment's ads for the new list, builds a fresh ImagePagerAdapter over that list and sets it on
 * the ad pager, and tapping a page opens that ad's url in WebViewActivity.
 */
package com.galsavex.ishangban.ui.fragment;

import android.view.View;

import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.data.entity.AdEntity;
import com.galsavex.ishangban.ui.activity.WebViewActivity;
import com.galsavex.ishangban.ui.adapter.ImagePagerAdapter;

import java.util.List;

class MerchantsFragment$6 extends BaseSubscriber<List<AdEntity>> {
  final MerchantsFragment fragment;

  MerchantsFragment$6(MerchantsFragment fragment) {
    this.fragment = fragment;
  }

  void openAdUrl(View itemView, int position) {
    // position indexes fragment.ads, the same list the adapter was built over, so it points at the
    // tapped ad.
    WebViewActivity.start(fragment.getActivity(), fragment.ads.get(position).url);
  }

  @Override
  public void onResult(List<AdEntity> adVos) {
    fragment.ads.clear();
    fragment.ads.addAll(adVos);
    fragment.adPagerAdapter = new ImagePagerAdapter<AdEntity>(fragment.getActivity(), fragment.ads);
    fragment.adPagerAdapter.setOnItemClickListener((view, position) -> openAdUrl(view, position));
    fragment.mAdViewPager.setAdapter(fragment.adPagerAdapter);
  }

  @Override
  public void hideLoading() {}
}
