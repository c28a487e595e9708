/*
 * Shows restaurants grouped under bases in an expandable list, filled from two fixed sample groups
 * of two restaurants each. Group rows show the "parentItem" value and child rows the "childItem"
 * value, both in a name_tv view, through a SimpleExpandableListAdapter built over the parallel
 * parentItems and childItems lists. Tapping a restaurant shows its name and opens a restaurant
 * screen for a new, empty RestaurantEntity; expanding a group turns its arrow. The menu's search
 * view is opened on creation, and its text changes go to onSearchTextChanged, which does nothing.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestaurantSearchActivity extends BaseActivity
    implements ExpandableListView.OnChildClickListener {
    @BindView(R.id.expandable_listView)
    ExpandableListView mExpandableListView;
    SearchView searchView;
    /**
     * parentItems and childItems are parallel: the list at childItems index i holds the rows of
     * group i.
     */
    List<Map<String, String>> parentItems = new ArrayList<>();
    List<List<Map<String, String>>> childItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.lay_expand_list_view;
    }

    //搜索回调
    final void onSearchTextChanged(CharSequence search) {
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                                long id) {
        // Looks up the tapped row by group and then child index in the same maps the adapter
        // shows.
        String childItem = childItems.get(groupPosition).get(childPosition).get("childItem");
        showSnackbar(childItem);
        App.getInstance().openRestaurant(RestaurantSearchActivity.this, new RestaurantEntity());
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //第一组的数据
        Map<String, String> item = new HashMap<String, String>();
        // The map is added before it is filled; the list holds that same map, so the later put is
        // still seen.
        parentItems.add(item);
        item.put("parentItem", "示例一号基地");

        //第一组包含的项
        List<Map<String, String>> child = new ArrayList<Map<String, String>>();
        Map<String, String> childItem = new HashMap<String, String>();
        child.add(childItem);
        childItem.put("childItem", "示例餐厅甲");

        Map<String, String> childItem2 = new HashMap<String, String>();
        child.add(childItem2);
        childItem2.put("childItem", "Sample Bistro");

        childItems.add(child);

        //第二组的数据
        item = new HashMap<String, String>();
        parentItems.add(item);
        item.put("parentItem", "示例二号基地");

        //第二组包含的项
        child = new ArrayList<Map<String, String>>();
        childItem = new HashMap<String, String>();
        child.add(childItem);
        childItem.put("childItem", "示例甜品店");

        childItem2 = new HashMap<String, String>();
        child.add(childItem2);
        childItem2.put("childItem", "Demo Diner ");

        childItems.add(child);

        SimpleExpandableListAdapter simpleExpandableListAdapter =
                new SimpleExpandableListAdapter(
                        this,
                        parentItems,
                        R.layout.item_park,
                        new String[] {"parentItem"},
                        new int[] {R.id.name_tv},
                        childItems,
                        R.layout.item_expandable_restaurant,
                        new String[] {
                                "childItem"
                        },
                        new int[] {R.id.name_tv}
                );
        mExpandableListView.setAdapter(simpleExpandableListAdapter);
        mExpandableListView.setOnChildClickListener(this);
        // Called with the group position of each group that is expanded.
        mExpandableListView.setOnGroupExpandListener(this::rotateArrow);
    }

    void rotateArrow(int position) {
        // getChildAt counts visible rows, so the group's flat position is offset by the first
        // visible row.
        int flatPosition = mExpandableListView.getFlatListPosition(
                ExpandableListView.getPackedPositionForGroup(position));
        View child = mExpandableListView.getChildAt(
                flatPosition - mExpandableListView.getFirstVisiblePosition());
        // A group scrolled out of view has no row view, so nothing is rotated.
        if (child == null) {
            return;
        }
        ImageView arrowImageView = (ImageView) child.findViewById(R.id.arrow_iv);
        ViewPropertyAnimator propertyAnimator = arrowImageView.animate();
        // The rotation is absolute, so expanding the same group again leaves the arrow at 180
        // degrees.
        propertyAnimator.rotation(180f);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restaurant_search, menu);
        // The action view must be a support SearchView, or this cast fails.
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        com.jakewharton.rxbinding.support.v7.widget.RxSearchView.queryTextChanges(searchView)
                .subscribe(this::onSearchTextChanged);
        // Posted so the expand runs later on the UI thread, once the view is attached, rather than
        // during menu creation.
        searchView.post(this::initProgressDialog);
        return true;
    }

    final void initProgressDialog() {
        searchView.onActionViewExpanded();
    }
}
