/*
 * Supplies ViewPager pages built from timeline_page, one per item. It keeps the pages that
 * currently exist, keyed by position, so the selected page can be marked. selectedPage remembers
 * the choice so that pages inflated later get the right state too.
 */
package com.seltavik.ld.dict.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.model.TimelineItem;

import java.util.ArrayList;

/**
 * One timeline page per item: its name and description. The page the pager settled on is marked
 * as selected.
 */
public class TimelinePagerAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<TimelineItem> items;
    /**
     * Holds only the pages between instantiateItem and destroyItem, so selectPage touches just
     * those.
     */
    private final SparseArray<View> pages = new SparseArray<>();
    private int selectedPage = 0;

    public TimelinePagerAdapter(Context context, ArrayList<TimelineItem> items) {
        this.context = context;
        this.items = items;
    }

    public int getPageCount() {
        return items.size();
    }

    /** Marks the page at position as the selected one and clears the mark from the others. */
    public void selectPage(int position) {
        // Stored first so a page created after this call is marked correctly. With pages 2 to 4
        // alive, selectPage(3) marks page 3 and clears 2 and 4, and a page 5 inflated later comes
        // up unselected.
        selectedPage = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setSelected(pages.keyAt(i) == position);
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = LayoutInflater.from(context).inflate(R.layout.timeline_page, container, false);
        ((TextView) page.findViewById(R.id.page_name)).setText(items.get(position).getName());
        ((TextView) page.findViewById(R.id.page_description)).setText(items.get(position).getDescription());
        page.setSelected(position == selectedPage);
        pages.put(position, page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped from the map so selectPage never touches a view the pager has discarded.
        pages.remove(position);
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the whole check.
        return view == object;
    }
}
