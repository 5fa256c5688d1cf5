/*
 * Tests the sponsor page's close and visit buttons and the what's-new screen's window. It also
 * tests the guard that sends a screen opened before SplashActivity has prepared the app back to
 * the splash in a fresh task.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.CivilMarvelDetailActivity;
import com.seltavik.ld.dict.activity.NewAdActivity;
import com.seltavik.ld.dict.activity.WhatsNewInterstitial;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class SponsorAndGuardTest extends AppTestBase {

    @Test
    public void sponsorPageClosesOrOpensTheSponsorSite() {
        NewAdActivity closed = open(NewAdActivity.class, intent(NewAdActivity.class));
        closed.findViewById(R.id.close_button).performClick();
        assertTrue(closed.isFinishing());
        // Close finishes the page without starting anything.
        assertNull(shadowOf(closed).getNextStartedActivity());

        NewAdActivity visited = open(NewAdActivity.class, intent(NewAdActivity.class));
        visited.findViewById(R.id.visit_button).performClick();
        Intent site = shadowOf(visited).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        // Visit starts a VIEW intent for the sponsor address and also finishes the page.
        assertEquals("http://www.sponsor.example", site.getDataString());
        assertTrue(visited.isFinishing());
    }

    @Test
    public void whatsNewShowsItsLayoutWithoutATitleBar() {
        WhatsNewInterstitial activity = open(WhatsNewInterstitial.class, intent(WhatsNewInterstitial.class));
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The layout is a single TextView placed directly in the content frame.
        TextView text = (TextView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.whats_new), text.getText().toString());
    }

    @Test
    public void aScreenOpenedBeforeTheAppIsPreparedRelaunchesIt() {
        // Zeroing initState after the base setup makes the app look unprepared, even though the
        // splash has already run.
        SplashActivity.initState = 0;
        Intent marvel = intent(CivilMarvelDetailActivity.class).putIntegerArrayListExtra("id", new ArrayList<>(Arrays.asList(1)));
        CivilMarvelDetailActivity restarted = open(CivilMarvelDetailActivity.class, marvel);
        assertTrue(restarted.isFinishing());
        // The guard finishes the screen before its layout's views exist, so the name view is not
        // found.
        assertNull(restarted.findViewById(R.id.termname));
        Intent relaunch = shadowOf(restarted).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), relaunch.getComponent().getClassName());
        // NEW_TASK together with CLEAR_TASK starts the splash in a new task and clears the screens
        // that were there before.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, relaunch.getFlags());

        // Running the splash from that intent prepares the app again, and after that the same
        // marvel intent opens normally.
        open(SplashActivity.class, relaunch);
        CivilMarvelDetailActivity opened = open(CivilMarvelDetailActivity.class, marvel);
        assertFalse(opened.isFinishing());
        assertEquals("Pont du Gard", name(opened));
    }
}
