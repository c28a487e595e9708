/*
 * Drives a city picker as a sticky-header sectioned list built from CityGroup entries: one section
 * per group, headed by the group's title. Section 0 collapses into a single item, while every
 * other section shows one text row per city. The holder type of each item comes from the
 * AreaEntity's getType, and onCreateItemViewHolder turns 1 into a container filled with one
 * tappable view per city and 2 into a plain text row. Every city tap, in either kind of row, calls
 * activity.selectCity with that city's id and name.
 */
package com.galsavex.ishangban.ui.adapter;

import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.AreaEntity;
import com.galsavex.ishangban.ui.activity.PickCityActivity;

import org.zakariya.stickyheaders.SectioningAdapter;

import java.util.ArrayList;
import java.util.List;

public class PickCityAdapter extends org.zakariya.stickyheaders.SectioningAdapter {
    /**
     * The caller's list is held as given, and its order sets the order of the sections.
     */
    private List<CityGroup> groups;
    private PickCityActivity activity;

    public PickCityAdapter(List<CityGroup> cityList, PickCityActivity activity) {
        super();
        this.groups = cityList;
        this.activity = activity;

    }

    // number of sections
    @Override
    public int getNumberOfSections() {
        return groups.size();
    }

    // number of items in a section; the first section puts all its cities into one item
    @Override
    public int getNumberOfItemsInSection(int section) {
        // With 8 cities, section 0 reports 1 item, while a later section with 5 cities reports 5
        // items; an empty section 0 reports none.
        if (section == 0) {
            return !groups.get(section).cities.isEmpty() ? 1 : 0;
        } else {
            return groups.get(section).cities.size();
        }
    }

    // every section has a header
    @Override
    public boolean doesSectionHaveHeader(int section) {
        return true;
    }

    //热门城市还是普通城市
    @Override
    public int getSectionItemUserType(int section, int itemIndex) {
        // For section 0 the single item index 0 maps to its first city, so that city's getType
        // picks the holder for the whole group. Indexes outside the groups fall back to the
        // library's default type.
        if (groups.size() > section && groups.get(section).cities.size() > itemIndex) {
            return groups.get(section).cities.get(itemIndex).getType();
        }
        return super.getSectionItemUserType(section, itemIndex);
    }

    //头
    @Override
    public SectioningAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new HeadHolder(layoutInflater.inflate(R.layout.item_company_head, parent, false));
    }

    class HeadHolder extends SectioningAdapter.HeaderViewHolder {
        @BindView(R.id.text_company_first)
        AppCompatTextView mTextCompanyFirst;

        public HeadHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // binds a section header
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int section, int headerType) {
        super.onBindHeaderViewHolder(viewHolder, section, headerType);
        if (groups != null && groups.size() > section) {
            CityGroup cityGroup = groups.get(section);
            ((HeadHolder) viewHolder).mTextCompanyFirst.setText((cityGroup.title));
        }
    }


    // creates an item holder for the given item type
    @Override
    public SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        SectioningAdapter.ItemViewHolder itemHolder = null;
        // Type 1 inflates the container that onBindItemViewHolder fills with city views; type 2
        // inflates a single-name text row.
        switch (itemType) {
            case 1:
                itemHolder = new HotItem(layoutInflater.inflate(R.layout.item_hot_city, parent, false));
                break;
            case 2:
                itemHolder = new NormalItem(layoutInflater.inflate(R.layout.item_text, parent, false));
                break;
        }

        return itemHolder;
    }

    class HotItem extends SectioningAdapter.ItemViewHolder {
        @BindView(R.id.item_hot_city)
        LinearLayout mScrollView;

        public HotItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class NormalItem extends SectioningAdapter.ItemViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;

        public NormalItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // binds an item of a section
    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, final int section, int position, int itemType) {
        super.onBindItemViewHolder(viewHolder, section, position, itemType);
        // For section 0 the only position is 0, so the guard passes whenever the group has at
        // least one city.
        if (groups == null || groups.size() <= section || groups.get(section).cities == null || groups.get(section).cities.size() <= position) {
            return;
        }
        switch (itemType) {
            case 1:
                final HotItem hotItem = (HotItem) viewHolder;
                List<AreaEntity> cities = groups.get(section).cities;
                LayoutInflater from = activity.getLayoutInflater();
                // Removes city views left from an earlier bind, so that a recycled hot item does
                // not stack duplicates each time it is bound.
                if (hotItem.mScrollView.getChildCount() > 0) {
                    hotItem.mScrollView.removeAllViews();
                }
                for (AreaEntity area : cities) {
                    // Each city gets its own view with its AreaEntity stored under tag_data, and
                    // the click handler reads the entity back from that tag.
                    final TextView cityView = (TextView) from.inflate(R.layout.item_city, null);
                    cityView.setTag(R.string.tag_data, area);
                    com.jakewharton.rxbinding.view.RxView.clicks(cityView).subscribe(new rx.functions.Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (cityView.getTag(R.string.tag_data) != null) {
                                AreaEntity areaEntity = (AreaEntity) cityView.getTag(R.string.tag_data);
                                activity.selectCity(areaEntity.getCityId(), areaEntity.getCity());
                            }
                        }
                    });
                    cityView.setText(area.getCity());
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    // getDimension returns pixels as a float, which is truncated and applied as
                    // the margin on all four sides.
                    int margin = (int) activity.getResources().getDimension(R.dimen.main_margin);
                    layoutParams.setMargins(margin, margin, margin, margin);
                    hotItem.mScrollView.addView(cityView, layoutParams);
                }
                break;
            case 2:
                final NormalItem normalItem = (NormalItem) viewHolder;
                normalItem.itemView.setTag(R.string.tag_data, groups.get(section).cities.get(position));
                normalItem.mNameTv.setText(groups.get(section).cities.get(position).getCity());
                // The handler reads the entity from the tag at click time, so it follows whichever
                // city this row was last bound to.
                com.jakewharton.rxbinding.view.RxView.clicks(normalItem.itemView).subscribe(new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(normalItem.itemView.getTag(R.string.tag_data) !=null){
                            AreaEntity areaEntity = (AreaEntity) normalItem.itemView.getTag(R.string.tag_data);
                            activity.selectCity(areaEntity.getCityId(), areaEntity.getCity());
                        }
                    }
                });
                break;
        }
    }

    // no section has a footer
    @Override
    public boolean doesSectionHaveFooter(int section) {
        return false;
    }

    // header type of a section
    @Override
    public int getSectionHeaderUserType(int section) {
        // A header's type is the group's viewType, which defaults to 1.
        return groups.get(section).viewType;
    }

    /**
     * Describes one section: its header title and the cities listed under it. cities starts as an
     * empty list, so callers can add to it directly.
     */
    public static class CityGroup {
        public String title;
        public List<AreaEntity> cities;
        public int viewType = 1;

        public CityGroup(String title) {
            this.title = title;
            cities = new ArrayList<>();
        }


    }
}
