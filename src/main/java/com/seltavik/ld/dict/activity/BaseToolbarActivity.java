package com.seltavik.ld.dict.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.seltavik.ld.dict.commerce.R;
import com.seltavik.ld.dict.listener.InterstitialAdListener;
import com.seltavik.ld.dict.listener.RewardListener;
import com.seltavik.ld.dict.stub.AdNetwork;
import com.seltavik.ld.dict.stub.SignIn;

import java.io.InputStream;
import java.net.URL;

/**
 * The screens' shared parts: the toolbar, the banner, interstitial and rewarded ads, the sign-in
 * prompt and loading an image from the network.
 */
public class BaseToolbarActivity extends AppCompatActivity {

    /** How long a watched rewarded video unlocks the terms. */
    private static final long REWARD_UNLOCK_MILLIS = 60 * 60 * 1000L;

    /** Shows the title on the toolbar (the layout's R.id.toolbar when null), with a back arrow. */
    public void setupToolbar(String title, Toolbar toolbar, Object unused, boolean showBack) {
        if (toolbar == null) {
            toolbar = findViewById(R.id.toolbar);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    /** Asks for a banner in the layout's ad view; the layout is hidden when none is served. */
    public void setupAdView(Activity activity, int layoutId, int adViewId) {
        View layout = activity.findViewById(layoutId);
        boolean served = AdNetwork.loadBanner((ViewGroup) activity.findViewById(adViewId));
        layout.setVisibility(served ? View.VISIBLE : View.GONE);
    }

    /** Shows an interstitial when one is served; the listener hears when it is closed. */
    public boolean showInterstitialAd(final InterstitialAdListener listener) {
        return AdNetwork.showInterstitial(this, () -> listener.onAdClosed(true));
    }

    /**
     * Shows a rewarded video when one is served. A granted reward unlocks the terms for
     * REWARD_UNLOCK_MILLIS before the listener hears of it.
     */
    public void showRewardedVideoAd(final RewardListener listener) {
        AdNetwork.showRewarded(this, () -> {
            getSharedPreferences("myPref", MODE_PRIVATE).edit().putLong("terms_unlocked_using_rewarded_video_till",
                    System.currentTimeMillis() + REWARD_UNLOCK_MILLIS).commit();
            listener.onRewardGranted(true);
        });
    }

    /** Asks the user to sign in; cancelable says whether the prompt may be dismissed. */
    public void showSignInPrompt(boolean cancelable) {
        new AlertDialog.Builder(this).setMessage(R.string.sign_in_prompt).setCancelable(cancelable)
                .setPositiveButton(R.string.sign_in, (dialog, which) -> {
                    if (!SignIn.signIn(this)) {
                        Toast.makeText(this, R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
                    }
                })
                .setNegativeButton(R.string.later, null).show();
    }

    /** Fetches baseUrl + imageName off the main thread and shows it; on failure the view keeps its drawable. */
    public static void loadImageInto(final Activity activity, final String baseUrl, final String imageName, final ImageView view) {
        new Thread(() -> {
            try (InputStream in = new URL(baseUrl + imageName.replaceAll(" ", "%20")).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    activity.runOnUiThread(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
