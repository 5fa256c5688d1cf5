/*
 * Robolectric tests for ImageActivity's timeline screen. The screen has a row of labels under
 * R.id.main, each with a title and a circle image, and a ViewPager inside a PagerContainer that
 * pages through the selected label's items. Each test opens the activity through AppTestBase,
 * clicks labels or pages, and calls idle() so pending loads finish. It then checks the circle
 * drawables and the page names against data already in the database, plus any rows the test
 * inserts first.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.seltavik.ld.dict.activity.ImageActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.DatabaseHelper;
import com.seltavik.ld.dict.util.FavoritesRepository;
import com.seltavik.ld.dict.util.PagerContainer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TimelineTest extends AppTestBase {

    /**
     * The id belongs to the PagerContainer, so the ViewPager is reached through it.
     */
    private static ViewPager pager(ImageActivity activity) {
        return ((PagerContainer) activity.findViewById(R.id.pager_container)).getViewPager();
    }

    /** The pages' names, in order. */
    private static String pages(ImageActivity activity) {
        // Reads each attached child's page_name text in child order, each followed by ';'. For
        // example, pages Arch and Aggregate give "Arch;Aggregate;". Only pages the pager holds as
        // children are counted, not the adapter's full count.
        ViewPager pager = pager(activity);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            names.append(((TextView) pager.getChildAt(i).findViewById(R.id.page_name)).getText()).append(';');
        }
        return names.toString();
    }

    private static LinearLayout label(ImageActivity activity, int index) {
        return (LinearLayout) ((LinearLayout) activity.findViewById(R.id.main)).getChildAt(index);
    }

    /**
     * Child 0 of a label is its title TextView and child 1 is the circle. resId turns the drawable
     * back into an id that can be compared with R.drawable constants.
     */
    private static int circle(ImageActivity activity, int index) {
        return resId(((ImageView) label(activity, index).getChildAt(1)).getDrawable());
    }

    @Test
    public void showsATitlePerLabelAndTheFirstTitlesItems() {
        ImageActivity activity = open(ImageActivity.class, intent(ImageActivity.class));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.main)).getChildCount());
        assertEquals(R.drawable.whiteglow, circle(activity, 0));
        assertEquals(R.drawable.whitecircle, circle(activity, 1));
        // Opening shows a progress dialog, which is already dismissed once the first label's items
        // are in.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
        assertEquals(2, pager(activity).getAdapter().getCount());
        assertEquals("Arch;Aggregate;", pages(activity));
    }

    @Test
    public void tappingATitleGlowsItsCircleAndLoadsOnlyItsItems() {
        // Adding a third title with one item raises the label count from 2 to 3.
        DatabaseHelper.get().execSQL("INSERT INTO timeline_title VALUES (3, 'Test Era')");
        DatabaseHelper.get().execSQL("INSERT INTO timeline_item VALUES (3, 1, 5)");
        ImageActivity activity = open(ImageActivity.class, intent(ImageActivity.class));
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.main)).getChildCount());

        label(activity, 1).performClick();
        // The progress dialog shows while the clicked label loads. After idle() it is dismissed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(R.drawable.whitecircle, circle(activity, 0));
        assertEquals(R.drawable.whiteglow, circle(activity, 1));
        assertEquals("Cantilever;Truss;Beam;", pages(activity));

        // Switching again hands the glow from the previous label to the clicked one.
        label(activity, 2).performClick();
        idle();
        assertEquals(R.drawable.whitecircle, circle(activity, 1));
        assertEquals(R.drawable.whiteglow, circle(activity, 2));
        assertEquals("Beam;", pages(activity));
    }

    @Test
    public void settlingOnAPageMarksIt() {
        ImageActivity activity = open(ImageActivity.class, intent(ImageActivity.class));
        ViewPager pager = pager(activity);
        assertTrue(pager.getChildAt(0).isSelected());
        // Selection moves only once idle() lets the page settle.
        pager.setCurrentItem(1);
        idle();
        assertFalse(pager.getChildAt(0).isSelected());
        assertTrue(pager.getChildAt(1).isSelected());
    }

    @Test
    public void favoritesModeShowsTheEduBankLabelAndTheFavoriteTerms() {
        // With no favorites, favorites mode has no pages.
        ImageActivity empty = open(ImageActivity.class, intent(ImageActivity.class).putExtra("fromFavPage", true));
        assertEquals(0, pager(empty).getAdapter().getCount());

        // Once two favorites exist, a reopened screen shows a single EduBank label and two pages.
        FavoritesRepository.getInstance().addFavorite(0, 3);
        FavoritesRepository.getInstance().addFavorite(0, 1);
        ImageActivity activity = open(ImageActivity.class, intent(ImageActivity.class).putExtra("fromFavPage", true));
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.main)).getChildCount());
        assertEquals("EduBank", ((TextView) label(activity, 0).getChildAt(0)).getText());
        assertEquals("Truss;Arch;", pages(activity));
    }
}
