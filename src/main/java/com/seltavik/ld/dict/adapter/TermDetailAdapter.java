/*
 * Feeds an ExpandableListView from two parallel lists. Each heading is a group, and the detail at
 * the same index is its single child; both are drawn as plain text rows from the platform's simple
 * layouts.
 */
package com.seltavik.ld.dict.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One group per heading, with the detail at the same index as its one child.
 */
public class TermDetailAdapter extends BaseExpandableListAdapter {

    private final LayoutInflater inflater;
    private final ArrayList<String> headers;
    private final ArrayList<String> details;

    /** nameCategory is the item's [name, category]; the list itself shows only headings and details. */
    public TermDetailAdapter(Context context, ArrayList<String> headers, ArrayList<String> details, ArrayList<String> nameCategory) {
        this.inflater = LayoutInflater.from(context);
        this.headers = headers;
        // The lists are held as given, not copied, and must be the same length. getChild indexes
        // details by group position, so a shorter details list throws when such a group is drawn.
        this.details = details;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public String getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        // childPosition is ignored because each group has one child; group 2, for example, shows
        // details.get(2).
        return details.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // The ids are only positions and not tied to the data, so they are declared unstable.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_expandable_list_item_1, getGroup(groupPosition), convertView, parent);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_list_item_1, getChild(groupPosition, childPosition), convertView, parent);
    }

    private View text(int layout, String text, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and otherwise inflates the requested layout.
        // The layout's root must be a TextView for the cast to hold.
        TextView view = (TextView) (convertView != null ? convertView : inflater.inflate(layout, parent, false));
        view.setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Detail rows can't be selected; only the groups react, by expanding and collapsing.
        return false;
    }
}
