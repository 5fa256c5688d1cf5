package com.seltavik.ld.dict.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.model.TermDetail;

/**
 * The screens' helpers: analytics events, relaunching the app, opening links, the app rater,
 * day stamps and view snapshots. Analytics events go to Logcat under TAG, which stands in for the
 * analytics service.
 */
public class AnalyticsHelper {

    public static final String TAG = "Analytics";
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private static AnalyticsHelper instance;

    public static synchronized void init() {
        if (instance == null) {
            instance = new AnalyticsHelper();
            Log.i(TAG, "analytics started");
        }
    }

    public static synchronized AnalyticsHelper getInstance(Context context) {
        init();
        return instance;
    }

    public void onActivityStart(Activity activity) {
        logEvent("activity start " + activity.getClass().getSimpleName());
    }

    public void onActivityStop(Activity activity) {
        logEvent("activity stop " + activity.getClass().getSimpleName());
    }

    public void startScreen(String screen) {
        logEvent("screen start " + screen);
    }

    public void stopScreen(String screen) {
        logEvent("screen stop " + screen);
    }

    public void logEvent(String event) {
        Log.i(TAG, event);
    }

    public static void logFavoriteAdded(TermDetail term, String appName) {
        Log.i(TAG, "favorite added " + term.getName() + " in " + appName);
    }

    public static void logFavoriteRemoved(int id) {
        Log.i(TAG, "favorite removed " + id);
    }

    /** Starts the app again from SplashActivity in a fresh task. */
    public static void relaunchApp(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Today as whole days since the epoch. */
    public static long getCurrentDayStamp() {
        return System.currentTimeMillis() / DAY_MILLIS;
    }

    /** The day stamp the given number of days after today. */
    public static long getDayStampAfter(int days, SharedPreferences prefs) {
        return getCurrentDayStamp() + days;
    }

    /** Asks the user to rate the app; rating opens the app's store page. */
    public static void showAppRater(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.rate_message, activity.getString(R.string.app_name)))
                .setPositiveButton(R.string.rate_now, (dialog, which) -> openUrl(activity,
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName()))
                .setNegativeButton(R.string.later, null).show();
    }

    /** Draws the view into a bitmap of its size. */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
