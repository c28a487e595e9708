/*
 * Shows the houses of one building whose area falls in a range, inside ZsHousesDetailActivity. The
 * range and an optional house list come from the arguments. onHidden, which setData also reaches,
 * fills the base class's data list from that list. When no list was given, it uses the building
 * fetched by the activity's buildId through its life API client. Load-more is off, refresh does
 * nothing, and tapping a row opens HouseDetailActivity.
 */
package com.galsavex.ishangban.ui.fragment.merchants;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.api.base.BaseSubscriber;
import com.galsavex.ishangban.data.entity.BuildEntity;
import com.galsavex.ishangban.data.entity.HousesEntity;
import com.galsavex.ishangban.ui.BaseListAdapter;
import com.galsavex.ishangban.ui.BaseRecyclerViewFragment;
import com.galsavex.ishangban.ui.activity.merchants.HouseDetailActivity;
import com.galsavex.ishangban.ui.activity.merchants.ZsHousesDetailActivity;
import com.galsavex.ishangban.ui.adapter.InnerHouseAdapter;

import java.util.ArrayList;
import java.util.List;

public class InnerHouseListFragment extends BaseRecyclerViewFragment<HousesEntity> {
    @BindView(R.id.showMore_tv)
    TextView mShowMoreTv;

    private ZsHousesDetailActivity activity;
    /**
     * Holds [lower, upper] as read from the arguments; see newInstance for how its two parameters
     * map onto it.
     */
    private int[] areaRange;
    private List<HousesEntity> sourceHouses, filteredHouses;

    public static InnerHouseListFragment newInstance(int start, int end, ArrayList<HousesEntity> housesEntities) {
        InnerHouseListFragment fragment = new InnerHouseListFragment();
        Bundle args = new Bundle();
        int[] areaRange = new int[2];
        // The parameters are stored swapped: newInstance(100, 50, list) gives areaRange [50, 100],
        // which onHidden passes to filterByArea as start 50 and end 100.
        areaRange[0] = end; areaRange[1] = start; // 注意顺序
        args.putIntArray("other", areaRange);
        args.putParcelableArrayList("entity", housesEntities);
        fragment.setArguments(args);
        return fragment;
    }

    // 按照面积过滤
    private List<HousesEntity> filterByArea(int start, int end, List<HousesEntity> housesEntities) {
        List<HousesEntity> ret = new ArrayList<>();
        for(HousesEntity housesEntity : housesEntities) {
            // Keeps areas in [start, end) and stops at the first area at or above end, so the
            // input is expected in ascending area order. For example, areas 30, 60, 120, 70 with
            // start 50 and end 100 give only 60, since 70 is never reached.
            if(housesEntity.getArea() >= start && housesEntity.getArea() < end) ret.add(housesEntity);
            if(housesEntity.getArea() >= end) {
                com.orhanobut.logger.Logger.d("结束于%d", housesEntity.getArea());
                break;
            }
        }
        return ret;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inner_house_list;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public BaseListAdapter<HousesEntity> createAdapter(ArrayList<HousesEntity> arrayList, RecyclerView recyclerView) {
        InnerHouseAdapter adapter = new InnerHouseAdapter(getActivity(), arrayList, recyclerView);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // The bounds check skips clicks whose position no longer exists in data.
                if(data != null && data.size() > i) HouseDetailActivity.start(data.get(i), getActivity());
            }
        });
        return adapter;
    }

    @Override
    public void onRefresh2() {
        // do nothing
    }

    @Override
    public void setData(ArrayList<HousesEntity> arrayList) {
        // The given list is ignored; the contents are rebuilt from the source list or a fetch.
        onHidden();
    }

    @Override
    public void loadData() {
        onLoadComplete();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Arguments are read before super.onViewCreated so the range and source list are set
        // before the base class's setup runs.
        activity = (ZsHousesDetailActivity) getActivity();
        if(getArguments() != null) {
            areaRange = getArguments().getIntArray("other");
            sourceHouses = getArguments().getParcelableArrayList("entity");
        }

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHidden() {
        super.onHidden();
        if(sourceHouses != null) {
            if(data != null) data.clear();
            // The filtered list is computed on the first call and reused on later ones.
            if(filteredHouses == null) {
                filteredHouses = filterByArea(areaRange[0], areaRange[1], sourceHouses);
            }
            data.addAll(filteredHouses);
        } else {
            // Without a source list, every call fetches the building again. data is cleared when
            // the fetch is subscribed, and onLoadComplete runs from hideLoading.
            activity.getLifeApiClient().getBuild(activity.buildId).doOnSubscribe(new rx.functions.Action0() {
                @Override
                public void call() {
                    if(data != null) data.clear();
                }
            }).subscribe(new BaseSubscriber<BuildEntity>() {
                @Override
                public void onResult(BuildEntity object) {
                    filteredHouses = filterByArea(areaRange[0], areaRange[1], object.getHouses());
                    data.addAll(filteredHouses);
                }

                @Override
                public void hideLoading() {
                    InnerHouseListFragment.this.onLoadComplete();
                }
            });
        }
    }
}
