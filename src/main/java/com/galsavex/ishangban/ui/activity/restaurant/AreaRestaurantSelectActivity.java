/*
 * Shows a two-pane picker. On one side is a recycler of twelve placeholder area entries with the
 * first one marked checked. On the other is an expandable list of groups and their restaurants,
 * built from fixed maps in the code. Tapping a group turns an arrow to match whether it opens or
 * closes. Tapping a child shows the restaurant name and passes a new empty RestaurantEntity to
 * App.openRestaurant.
 */
package com.galsavex.ishangban.ui.activity.restaurant;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;

import butterknife.BindView;

import com.galsavex.ishangban.App;
import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.AreaParentEntity;
import com.galsavex.ishangban.data.entity.RestaurantEntity;
import com.galsavex.ishangban.ui.BaseActivity;
import com.galsavex.ishangban.ui.adapter.AreaParentAdapter;
import com.galsavex.ishangban.ui.widget.LoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaRestaurantSelectActivity extends BaseActivity implements
        ExpandableListView.OnChildClickListener {

    /** 所在地区，餐厅选择 */
    @BindView(R.id.parent_recyclerView)
    LoadMoreRecyclerView mParentRecyclerView;

    @BindView(R.id.expandable_listView)
    ExpandableListView mExpandableListView;

    /**
     * Backing list for parentAdapter.
     */
    ArrayList<AreaParentEntity> parents = new ArrayList<>();
    AreaParentAdapter parentAdapter;

    /**
     * 集团父数据
     */
    List<Map<String, String>> parentItems = new ArrayList<>();
    /**
     * 集团子数据
     */
    List<List<Map<String, String>>> childItems = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.lay_parent_expand_list_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mParentRecyclerView.setHasFixedSize(true);
        mParentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created over a list that is still empty. The loop below fills it, and the
        // notify call then makes the rows show.
        parentAdapter = new AreaParentAdapter(this,parents,mParentRecyclerView);
        //父类
        for (int i = 0;i < 12; i++) {
            parents.add(new AreaParentEntity());
        }
        // The first area starts as the selected one.
        parents.get(0).isChecked = true;
        parentAdapter.notifyDataSetChanged();

        // Each group map stores its label under "parentItem" and each child map under "childItem".
        // These keys must match the from arrays passed to SimpleExpandableListAdapter. Groups and
        // children line up by index: childItems.get(i) holds the children of parentItems.get(i).
        Map<String, String> datumParent1 = new HashMap<>();
        parentItems.add(datumParent1);
        datumParent1.put("parentItem", "和瑞科技园");
        List<Map<String, String>> childrenDatum1 = new ArrayList<>();

        Map<String, String> datumChild1_1 = new HashMap<>();
        childrenDatum1.add(datumChild1_1);
        datumChild1_1.put("childItem", "真好吃食堂");

        Map<String, String> datumChild1_2 = new HashMap<>();
        childrenDatum1.add(datumChild1_2);
        datumChild1_2.put("childItem", "SimpleLife Cafe");
        childItems.add(childrenDatum1);
        Map<String, String> datumParent2 = new HashMap<>();
        parentItems.add(datumParent2);
        datumParent2.put("parentItem", "梧桐吧夜雨孵化园");
        List<Map<String, String>> childrenDatum2 = new ArrayList<>();
        Map<String, String> datumChild2_1 = new HashMap<>();
        childrenDatum2.add(datumChild2_1);
        datumChild2_1.put("childItem", "Don考拉茶饮");
        Map<String, String> datumChild2_2 = new HashMap<>();
        childrenDatum2.add(datumChild2_2);
        datumChild2_2.put("childItem", "JoinFine Restaurant ");
        childItems.add(childrenDatum2);
        // Both the group layout and the child layout put their single label into the view with id
        // name_tv.
        SimpleExpandableListAdapter sela = new SimpleExpandableListAdapter(this,
                parentItems, R.layout.item_park, new String[] { "parentItem" },
                new int[] { R.id.name_tv }, childItems,
                R.layout.item_expandable_restaurant, new String[] { "childItem" },
                new int[] { R.id.name_tv });
        mExpandableListView.setAdapter(sela);
        mExpandableListView.setOnChildClickListener(this);
        // Expansion is read before the list toggles, because returning false lets the default
        // handling expand or collapse the group afterwards. An expanded group's arrow turns back
        // to 0 degrees as it closes, and a collapsed group's arrow turns to 180 as it opens.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView expandablelistview,
                                        View view, int arg2, long arg3) {
                ImageView arrowView = (ImageView)view.findViewById(R.id.arrow_iv);
                if(expandablelistview.isGroupExpanded(arg2)){
                    arrowView.animate().rotation(0);
                } else{
                    arrowView.animate().rotation(180);
                }
                return false;
            }
        });
    }
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        // Looks up the tapped name by group and child position in the same nested maps the adapter
        // shows. Returning true marks the click as handled.
        App.showToast(
                childItems.get(groupPosition).get(childPosition)
                        .get("childItem"));
        App.getInstance().openRestaurant(this,new RestaurantEntity());
        return true;
    }
}
