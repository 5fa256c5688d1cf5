/*
 * Stand-in for the ad network (banner, interstitial and rewarded video ads), which is not rebuilt
 * here. It serves no ad unless a test's own call to setFill(true) makes it fill; a served ad is a
 * plain dialog, and closing it is closing the ad.
 */
package com.seltavik.ld.dict.stub;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seltavik.ld.dict.commerce.R;

public final class AdNetwork {

    private static boolean fill = false;

    private AdNetwork() {
    }

    /** For tests only: whether the network has ads to serve. */
    public static void setFill(boolean hasAds) {
        fill = hasAds;
    }

    /** Puts a banner into the container; false when no ad was served. */
    public static boolean loadBanner(ViewGroup container) {
        if (!fill) {
            return false;
        }
        TextView banner = new TextView(container.getContext());
        banner.setText(R.string.ad);
        container.addView(banner);
        return true;
    }

    /** Shows a full-screen ad; onClosed runs when it is closed. False when no ad was served. */
    public static boolean showInterstitial(Activity activity, Runnable onClosed) {
        return show(activity, R.string.ad, onClosed);
    }

    /** Shows a rewarded video; onRewarded runs when it has been watched to its close. */
    public static boolean showRewarded(Activity activity, Runnable onRewarded) {
        return show(activity, R.string.rewarded_video, onRewarded);
    }

    private static boolean show(Activity activity, int title, final Runnable onClosed) {
        if (!fill) {
            return false;
        }
        new AlertDialog.Builder(activity).setTitle(title).setCancelable(false)
                .setPositiveButton(R.string.close, (dialog, which) -> onClosed.run()).show();
        return true;
    }
}
