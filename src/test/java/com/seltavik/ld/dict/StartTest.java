/*
 * Checks what the splash run in the base setup left behind: initState set to 1, the database file
 * at the stored internal path, a saved nonzero screen size, a finishing splash, and a started
 * ImageActivity whose main layout shows the two era labels.
 */
package com.seltavik.ld.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.seltavik.ld.dict.activity.ImageActivity;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;

import org.junit.Test;

import java.io.File;

public class StartTest extends AppTestBase {

    @Test
    public void splashPreparesTheAppAndOpensTheTimeline() {
        assertEquals(1, SplashActivity.initState);
        assertTrue(new File(prefs().getString("internalDbPath", ""), "dictionary.db").isFile());
        assertTrue(prefs().getInt("screenWidth", 0) > 0 && prefs().getInt("screenHeight", 0) > 0);
        assertTrue(splash.isFinishing());

        assertEquals(ImageActivity.class.getName(), started.getComponent().getClassName());
        LinearLayout labels = open(ImageActivity.class, started).findViewById(R.id.main);
        // Each era label is the first child of a row LinearLayout inside main.
        assertEquals("Ancient Works", ((TextView) ((LinearLayout) labels.getChildAt(0)).getChildAt(0)).getText());
        assertEquals("Modern Structures", ((TextView) ((LinearLayout) labels.getChildAt(1)).getChildAt(0)).getText());
    }
}
