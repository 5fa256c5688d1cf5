/*
 * Tests CivilMarvelDetailActivity against the seeded marvel data. It covers the name, image and
 * expanded detail list, the previous and next buttons and how they look at each end, the
 * full-screen image, and the analytics log lines for start and stop. Marvels are opened from an id
 * list under id plus a start index under number. The groups helper flattens the detail list into
 * Heading=Text; pairs so a whole screen can be checked with one string.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.CivilMarvelDetailActivity;
import com.seltavik.ld.dict.activity.FullScreenViewActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.helper.DatabaseHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

public class MarvelDetailTest extends AppTestBase {

    /**
     * open(0, 1, 2) shows id 1 first, with id 2 reachable through next.
     */
    private CivilMarvelDetailActivity open(int number, Integer... ids) {
        return open(CivilMarvelDetailActivity.class, intent(CivilMarvelDetailActivity.class)
                .putIntegerArrayListExtra("id", new ArrayList<>(Arrays.asList(ids))).putExtra("number", number));
    }

    private static String groups(CivilMarvelDetailActivity activity) {
        ExpandableListView list = activity.findViewById(R.id.termDetaillist);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Every group must already be expanded when the screen opens.
            assertTrue(list.isGroupExpanded(i));
            // Only the first child of each group is read.
            text.append(adapter.getGroup(i)).append('=').append(adapter.getChild(i, 0)).append(';');
        }
        return text.toString();
    }

    @Test
    public void showsTheMarvelWithItsImageAndDropsEmptyDetailsInPairs() {
        CivilMarvelDetailActivity activity = open(0, 1, 2);
        assertEquals("Pont du Gard", ((TextView) activity.findViewById(R.id.termname)).getText());
        ImageView image = activity.findViewById(R.id.term_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertNotNull(((BitmapDrawable) image.getDrawable()).getBitmap());
        assertEquals("Location=Vers-Pont-du-Gard, France;Completed=About 50 AD;Length=275 m;", groups(activity));

        // Puts a marvel with a NULL image column and a single detail row straight into the
        // database. Its screen should hide the image view and list only that one detail.
        DatabaseHelper.get().execSQL("INSERT INTO marvel VALUES (9, 'Test Dam', 'Dam', NULL)");
        DatabaseHelper.get().execSQL("INSERT INTO marvel_detail VALUES (9, 4, 'A. Builder')");
        activity = open(0, 9);
        assertEquals("Test Dam", ((TextView) activity.findViewById(R.id.termname)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.term_image).getVisibility());
        assertEquals("Designer=A. Builder;", groups(activity));
    }

    @Test
    public void previousAndNextStopAtBothEnds() {
        CivilMarvelDetailActivity activity = open(0, 1, 2);
        Button previous = activity.findViewById(R.id.previous), next = activity.findViewById(R.id.next);
        // At the first position, previous leaves the same marvel on screen.
        previous.performClick();
        assertEquals("Pont du Gard", ((TextView) activity.findViewById(R.id.termname)).getText());

        next.performClick();
        assertEquals("Forth Bridge", ((TextView) activity.findViewById(R.id.termname)).getText());
        assertEquals(View.GONE, activity.findViewById(R.id.term_image).getVisibility());
        // Forth Bridge has no image and four detail headings.
        assertEquals(4, ((ExpandableListView) activity.findViewById(R.id.termDetaillist)).getExpandableListAdapter().getGroupCount());
        assertFalse(next.isEnabled());
        // resId tells which drawable resource the background came from, which shows that the
        // disabled arrow art is in place.
        assertEquals(R.drawable.next_disable, resId(next.getBackground()));
        assertTrue(previous.isEnabled());
        assertEquals(R.drawable.previous_arrow, resId(previous.getBackground()));
        // A click on the disabled next button changes nothing.
        next.performClick();
        assertEquals("Forth Bridge", ((TextView) activity.findViewById(R.id.termname)).getText());

        previous.performClick();
        assertEquals("Pont du Gard", ((TextView) activity.findViewById(R.id.termname)).getText());
        assertFalse(previous.isEnabled());
        assertEquals(R.drawable.previous_disable, resId(previous.getBackground()));
        assertTrue(next.isEnabled());
        assertEquals(R.drawable.next_arrow, resId(next.getBackground()));
    }

    @Test
    public void imageTapOpensItFullScreen() {
        CivilMarvelDetailActivity activity = open(0, 1);
        activity.findViewById(R.id.term_image).performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), full.getComponent().getClassName());
        assertEquals("pont_du_gard.png", full.getStringExtra("imageurl"));
        ImageView shown = (ImageView) ((android.view.ViewGroup) open(FullScreenViewActivity.class, full)
                .findViewById(android.R.id.content)).getChildAt(0);
        // The full-screen screen loads the same file, and the asserted width of 64 pixels comes
        // from the seeded image.
        assertEquals(64, ((BitmapDrawable) shown.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void startAndStopReachAnalytics() {
        // The activity is built through its controller rather than open, so that pause and stop
        // can be driven afterwards. No number extra is passed.
        ActivityController<CivilMarvelDetailActivity> controller = Robolectric.buildActivity(CivilMarvelDetailActivity.class,
                intent(CivilMarvelDetailActivity.class).putIntegerArrayListExtra("id", new ArrayList<>(Arrays.asList(1)))).setup();
        controller.pause().stop();
        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AnalyticsHelper.TAG)) {
            logged.append(item.msg).append(';');
        }
        // Each check needs the log lines in sequence and joined by semicolons. On start, the
        // activity line comes before the screen line. On stop, the screen line comes first and the
        // activity line after it.
        assertTrue(logged.toString(), logged.toString().contains("activity start CivilMarvelDetailActivity;screen start Civil Marvel Detail;"));
        assertTrue(logged.toString(), logged.toString().contains("screen stop Civil Marvel Detail;activity stop CivilMarvelDetailActivity;"));
    }
}
