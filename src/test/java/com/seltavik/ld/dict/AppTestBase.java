/*
 * Serves as the base for the Robolectric tests. Before each test it resets the stubbed ad fill,
 * the billing and the splash init flag, runs SplashActivity, and keeps the intent it started. It
 * also supplies helpers that open activities, build term intents, read the myPref preferences and
 * move the main looper on.
 */
package com.seltavik.ld.dict;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.seltavik.ld.dict.activity.TermsDetailLargeImageActivity;
import com.seltavik.ld.dict.archit.SplashActivity;
import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.stub.AdNetwork;
import com.seltavik.ld.dict.stub.Billing;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

/** Starts the app through SplashActivity before each test, as the launcher would. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected Activity splash;
    /** What SplashActivity opened. */
    protected Intent started;

    @Before
    public void startApp() {
        // Runs AsyncTask work inline on the calling thread, so background loads finish before
        // setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AdNetwork.setFill(false);
        Billing.setPaid(false);
        // The init flag is static and keeps whatever value an earlier test in the same JVM left,
        // so it is zeroed here so that each splash prepares the app afresh.
        SplashActivity.initState = 0;
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        started = shadowOf(splash).getNextStartedActivity();
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("myPref", Context.MODE_PRIVATE);
    }

    /**
     * setup takes the activity through create, start and resume. The looper is then drained so
     * that posted work is done before the test looks at the screen.
     */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * termpos indexes the id list, so terms(1, 1, 2, 3) opens id 2 (Cantilever in the seeded data)
     * under the category title Cat.
     */
    protected static Intent terms(int termpos, Integer... ids) {
        return intent(TermsDetailLargeImageActivity.class).putIntegerArrayListExtra("wordIds", new ArrayList<>(Arrays.asList(ids)))
                .putExtra("termpos", termpos).putExtra("catname", "Cat");
    }

    protected static TermsDetailLargeImageActivity openTerms(Intent intent) {
        return open(TermsDetailLargeImageActivity.class, intent);
    }

    protected static String name(Activity activity) {
        return ((TextView) activity.findViewById(R.id.termname)).getText().toString();
    }

    protected static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Unlike idle, this moves the main looper clock forward by the given time, so delayed posts
     * that fall due within it also run.
     */
    protected static void later(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    protected static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }
}
