package com.seltavik.ld.dict.archit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.seltavik.ld.dict.activity.ImageActivity;
import com.seltavik.ld.dict.helper.AnalyticsHelper;
import com.seltavik.ld.dict.helper.DatabaseHelper;

/**
 * The start: prepares the data and the screen size for the other screens, marks the app as
 * prepared and opens the Timeline.
 */
public class SplashActivity extends Activity {

    /** 0 until the app has been prepared in this process; every screen's relaunch guard reads it. */
    public static int initState = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsHelper.init();

        DatabaseHelper.open(this);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        getSharedPreferences("myPref", MODE_PRIVATE).edit()
                .putString("internalDbPath", getDatabasePath(DatabaseHelper.DATABASE_NAME).getParent())
                .putInt("screenWidth", metrics.widthPixels)
                .putInt("screenHeight", metrics.heightPixels)
                .apply();
        initState = 1;

        startActivity(new Intent(this, ImageActivity.class));
        finish();
    }
}
