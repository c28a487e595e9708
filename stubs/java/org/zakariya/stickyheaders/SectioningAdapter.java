package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for SectioningAdapter of the StickyHeaders library (org.zakariya.stickyheaders 0.7.x), which
 * no registry serves. A RecyclerView adapter over sections: each section gives an optional header row and
 * its item rows, flattened in order into adapter positions. Subclasses say how many sections and items
 * there are and create and bind the holders. Footers are not laid out: no adapter of the app has one.
 */
public class SectioningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ROW_HEADER = 0;
    private static final int ROW_ITEM = 1;

    /** Section of each adapter position. */
    private int[] rowSections = new int[0];
    /** Item index of each adapter position within its section, -1 for a header row. */
    private int[] rowItems = new int[0];

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    /**
     * The sections changed in any way: rebuild every row.
     */
    public void notifyAllSectionsDataSetChanged() {
        buildRows();
        notifyDataSetChanged();
    }

    /**
     * Adapter position of a section's header, or of its first item when it has no header;
     * RecyclerView.NO_POSITION for a section that does not exist or shows no row.
     */
    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        buildRows();
        for (int position = 0; position < rowSections.length; position++) {
            if (rowSections[position] == sectionIndex) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Counted afresh on every call, so the rows always follow the sections as they are now.
     */
    @Override
    public int getItemCount() {
        buildRows();
        return rowSections.length;
    }

    @Override
    public int getItemViewType(int position) {
        int section = rowSections[position];
        int item = rowItems[position];
        if (item < 0) {
            return (getSectionHeaderUserType(section) << 1) | ROW_HEADER;
        }
        return (getSectionItemUserType(section, item) << 1) | ROW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int userType = viewType >> 1;
        if ((viewType & 1) == ROW_HEADER) {
            return onCreateHeaderViewHolder(parent, userType);
        }
        return onCreateItemViewHolder(parent, userType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int section = rowSections[position];
        int item = rowItems[position];
        int userType = holder.getItemViewType() >> 1;
        if (item < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section, userType);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, section, item, userType);
        }
    }

    private void buildRows() {
        int sections = getNumberOfSections();
        int count = 0;
        for (int s = 0; s < sections; s++) {
            count += (doesSectionHaveHeader(s) ? 1 : 0) + getNumberOfItemsInSection(s);
        }
        int[] newSections = new int[count];
        int[] newItems = new int[count];
        int position = 0;
        for (int s = 0; s < sections; s++) {
            if (doesSectionHaveHeader(s)) {
                newSections[position] = s;
                newItems[position] = -1;
                position++;
            }
            int items = getNumberOfItemsInSection(s);
            for (int i = 0; i < items; i++) {
                newSections[position] = s;
                newItems[position] = i;
                position++;
            }
        }
        rowSections = newSections;
        rowItems = newItems;
    }
}
