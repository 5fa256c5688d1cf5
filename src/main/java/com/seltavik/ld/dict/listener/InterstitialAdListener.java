package com.seltavik.ld.dict.listener;

/**
 * Told when an interstitial ad that was shown has been closed.
 */
public interface InterstitialAdListener {
    void onAdClosed(boolean closed);
}
