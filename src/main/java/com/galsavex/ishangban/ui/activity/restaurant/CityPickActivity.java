/*
 * Shows two lists: area parents in the parent list and cities in the child list, each filled here
 * with twelve blank entities. onCreate sets up both RecyclerViews and their adapters, and only
 * then fills the lists and notifies the adapters. Tapping a city starts
 * AreaRestaurantSelectActivity with that city attached. The bound views are used right after
 * super.onCreate, so they must already be bound by the time it returns.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.AreaParentEntity;
import com.galsavex.ishangban.data.entity.CityEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.adapter.AreaParentAdapter;
import com.galsavex.ishangban.ui.adapter.CityAdapter;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

import java.util.ArrayList;

public class CityPickActivity extends BaseActivity {

    @BindView(R.id.parent_recyclerView)
    LoadMoreRecyclerView mParentRecyclerView;
    @BindView(R.id.child_recyclerView)
    LoadMoreRecyclerView mChildRecyclerView;

    /**
     * The city adapter uses the child list, and the area adapter uses the parent list.
     */
    CityAdapter cityAdapter;
    AreaParentAdapter areaParentAdapter;

    ArrayList<CityEntity> cities = new ArrayList<>();
    ArrayList<AreaParentEntity> areaParents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParentRecyclerView.setHasFixedSize(true);
        mParentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mChildRecyclerView.setHasFixedSize(true);
        mChildRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter is built over the same list object that the loop below fills.
        cityAdapter = new CityAdapter(this, cities, mChildRecyclerView);
        areaParentAdapter = new AreaParentAdapter(this, areaParents, mParentRecyclerView);
        cityAdapter.setOnItemClickListener(this::openAreaRestaurantSelect);

        // placeholder entries
        for (int i = 0; i < 12; ++i) {
            cities.add(new CityEntity());
            areaParents.add(new AreaParentEntity());
        }

        // Marks the first area entry as the starting selection; get(0) works only because the loop
        // has just added entries.
        areaParents.get(0).isChecked = true;
        // The entries were added after the adapters were built, so these two calls are what bring
        // them on screen.
        cityAdapter.notifyDataSetChanged();
        areaParentAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lay_parent_child_recycler_view;
    }

    /**
     * position indexes cities, the list backing cityAdapter; a position outside 0..11 would throw
     * IndexOutOfBoundsException.
     */
    void openAreaRestaurantSelect(int position) {
        Intent intent = new Intent(this, AreaRestaurantSelectActivity.class);
        intent.putExtra("city_entity", cities.get(position));
        startActivity(intent);
    }

}
