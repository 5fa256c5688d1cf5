/*
 * Runs a full app launch under Robolectric and prints the screen it ends on. The splash activity
 * is built first, then the activity it started is built from that same intent. The main looper is
 * drained over and over so that work from other threads can post its results. Last, the visible
 * text of the view tree is printed as an indented outline.
 */
package com.seltavik.ld.dict;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltavik.ld.dict.archit.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would, under Robolectric: launches SplashActivity, follows the
 * screen that it opens and prints the text that screen shows. Run it with
 * mvn -q test -Dtest=AppRunner (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The class is resolved by name from the intent's component, so the run follows whatever
        // screen the splash chose, and the intent is passed on so its extras reach that screen.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        // A hundred rounds of idling, each with a real 20 ms sleep, give about two seconds for
        // background work to finish and post back to the main looper.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("=== " + screen.getTitle() + " (" + screen.getClass().getSimpleName() + ") ===");
        print(screen.getWindow().getDecorView(), "");
    }

    /**
     * Walks the tree depth first, and a hidden view cuts off its whole subtree. Each level adds
     * two spaces, so a TextView three groups below the decor view prints with six spaces.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
