/*
 * Shows expenditure records grouped into sections, with a sticky header per section, using the
 * stickyheaders library's SectioningAdapter. The caller's list of Section objects drives
 * everything: section and item counts come from it, headers show each section's title, and each
 * row shows an entry's title, a two-line weekday and month-day date, and a negated amount. Binding
 * a row stores its ExpenditureEntity as a view tag. The row's click handler reads that tag back to
 * open the car check detail screen for the entry.
 */
package com.galsavex.ishangban.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galsavex.ishangban.R;
import com.galsavex.ishangban.data.entity.ExpenditureEntity;
import com.galsavex.ishangban.ui.activity.funcs.FuncCarCheckDetailActivity;
import com.galsavex.ishangban.util.MoneyFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CarChecklistAdapter extends org.zakariya.stickyheaders.SectioningAdapter {

    /**
     * Held by reference and not copied, so later changes to the caller's list are seen by the
     * count and bind methods.
     */
    private List<Section> sections;

    public CarChecklistAdapter(List<Section> sections) {
        this.sections = sections;
    }

    /**
     * Maps the timestamp's DAY_OF_WEEK, in the default time zone, to a Chinese short weekday
     * label. For example, a Sunday gives Calendar.SUNDAY and so "周日". Any value outside the seven
     * cases falls to "未知".
     */
    private String formatWeekday(long timestamp) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        String weekday = "";
        switch (day) {
            case Calendar.SUNDAY:
                weekday = "周日";
                break;
            case Calendar.MONDAY:
                weekday = "周一";
                break;
            case Calendar.TUESDAY:
                weekday = "周二";
                break;
            case Calendar.WEDNESDAY:
                weekday = "周三";
                break;
            case Calendar.THURSDAY:
                weekday = "周四";
                break;
            case Calendar.FRIDAY:
                weekday = "周五";
                break;
            case Calendar.SATURDAY:
                weekday = "周六";
                break;
            default:
                weekday = "未知";
        }
        return weekday;
    }

    /**
     * Formats month and day with two digits each in the default time zone, so a 5 March timestamp
     * gives "03-05". A new formatter is made on each call.
     */
    private String formatMonthDay(long timestamp) {
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        return format.format(new Date(timestamp));
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int section) {
        return sections.get(section).items.size();
    }

    /**
     * Sections never get a footer but always get a header (see below), so every section starts
     * with a title row.
     */
    @Override
    public boolean doesSectionHaveFooter(int section) {
        return false;
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        return true;
    }

    /**
     * Both creation methods ignore the type argument because there is one header layout and one
     * row layout.
     */
    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_chekist_head, parent, false);
        return new HeaderHolder(itemView);
    }

    @Override
    public org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_car_cheklist, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindHeaderViewHolder(org.zakariya.stickyheaders.SectioningAdapter.HeaderViewHolder holder, int section, int headerType) {
        // The guard returns without setting text when the index is past the list, so the header
        // keeps whatever text an earlier bind gave it.
        super.onBindHeaderViewHolder(holder, section, headerType);
        if (sections == null || sections.size() <= section) {
            return;
        }
        Section sectionObj = sections.get(section);
        ((HeaderHolder) holder).mTextMouth.setText(sectionObj.title);
    }

    @Override
    public void onBindItemViewHolder(org.zakariya.stickyheaders.SectioningAdapter.ItemViewHolder holder, int section, int item, int itemType) {
        super.onBindItemViewHolder(holder, section, item, itemType);
        // Same guard as for headers, extended to the section's item list; on a miss the row keeps
        // its old text and tag.
        if (sections == null || sections.size() <= section || sections.get(section).items == null || sections.get(section).items.size() <= item)
            return;
        Section sectionObj = sections.get(section);
        MyViewHolder itemHolder = (MyViewHolder) holder;
        com.galsavex.ishangban.data.entity.ExpenditureEntity express = sectionObj.items.get(item);
        itemHolder.mContentTv.setText(express.getTitle());
        // Puts the weekday on the first line and month-day below it, both taken from paytime. For
        // example, a Monday 5 March payment shows "周一" over "03-05".
        itemHolder.mDateTv.setText(String.format("%s\n%s",formatWeekday(express.getPaytime()), formatMonthDay(express.getPaytime())));
        itemHolder.mMoneyTv.setText(String.format("-%s",MoneyFormatter.format(Integer.valueOf(express.getTotalPrice()))));
        // The tag key is a resource ID, as View.setTag(int, Object) requires. MyViewHolder's click
        // handler reads the entity back with the same key.
        itemHolder.itemView.setTag(R.string.tag_data, express);
    }

    /**
     * Describes one group of rows: title feeds the header text and items feeds the rows. items
     * starts as an empty list, so a new Section counts zero rows rather than failing.
     */
    public static class Section {
        public String title;
        public List<ExpenditureEntity> items = new ArrayList<>();
    }

    /**
     * ButterKnife.bind fills mTextMouth from the header view passed to the constructor.
     */
    public class HeaderHolder extends HeaderViewHolder {

        @BindView(R.id.textMouth)
        TextView mTextMouth;

        public HeaderHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MyViewHolder extends ItemViewHolder {
        @BindView(R.id.date_tv)
        TextView mDateTv;
        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.money_tv)
        TextView mMoneyTv;
        @BindView(R.id.content_tv)
        TextView mContentTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Clicks are observed with RxBinding for the holder's whole life. A row clicked before
            // its first bind has no tag and is ignored.
            com.jakewharton.rxbinding.view.RxView.clicks(itemView).subscribe(new rx.functions.Action1<Void>() {
                @Override
                public void call(Void result) {
                    if (itemView.getTag(R.string.tag_data) != null) {
                        // Opens the detail screen with the entity stored by onBindItemViewHolder,
                        // so a recycled row opens the entry it was last bound to.
                        FuncCarCheckDetailActivity.start(itemView.getContext(), (ExpenditureEntity) itemView.getTag(R.string.tag_data));
                    }
                }
            });
        }
    }
}
