/*
 * Turns flat list positions into sections, each made of an optional header followed by rows, so
 * that a ListView can show them. getCount adds up the headers and rows of every section. getItem,
 * getItemViewType and getView each call locate to turn a position into a section and a row, with
 * row -1 meaning the header. They then pass the call on to the subclass's per-section methods.
 * Headers are view type 0 and rows are type 1, so convert views are reused only between views of
 * the same kind.
 */
package com.lannofen.wann.xumutangdailishang.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter in sections: each section is its header view (when it has one) followed by its
 * rows. Subclasses describe the sections; positions are mapped to them here.
 */
public abstract class StickyHeaderAdapter extends BaseAdapter {

    public abstract int sectionCounts();

    public abstract int rowCounts(int section);

    public abstract View getRowView(int section, int row, View convertView, ViewGroup parent);

    public abstract Object getRowItem(int section, int row);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    public abstract boolean hasSectionHeaderView(int section);

    @Override
    public int getCount() {
        int count = 0;
        // sectionCounts and rowCounts are called again on every pass, so they should be cheap. For
        // example, one section with a header and 2 rows plus one without a header and 3 rows gives
        // 3 + 3 = 6.
        for (int s = 0; s < sectionCounts(); s++) {
            count += (hasSectionHeaderView(s) ? 1 : 0) + rowCounts(s);
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        int[] at = locate(position);
        return at[1] < 0 ? null : getRowItem(at[0], at[1]);
    }

    @Override
    public long getItemId(int position) {
        // The id is the flat position itself, so an item's id changes whenever sections above it
        // grow or shrink.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] at = locate(position);
        return at[1] < 0 ? getSectionHeaderView(at[0], convertView, parent) : getRowView(at[0], at[1], convertView, parent);
    }

    /**
     * {section, row}; row is -1 for the section's header.
     */
    private int[] locate(int position) {
        for (int s = 0; s < sectionCounts(); s++) {
            if (hasSectionHeaderView(s)) {
                if (position == 0) {
                    return new int[]{s, -1};
                }
                position--;
            }
            // With sections [header, 2 rows] and [no header, 3 rows], position 4 goes like this:
            // section 0's header takes one step (4→3), 3 is not below 2 so 3 − 2 = 1, and section
            // 1 has no header and 1 < 3, giving {1, 1}.
            if (position < rowCounts(s)) {
                return new int[]{s, position};
            }
            position -= rowCounts(s);
        }
        // Reached for a position at or past getCount(); the message holds what is left after the
        // subtractions, not the position that was asked for.
        throw new IndexOutOfBoundsException("position " + position);
    }
}
