package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads full-screen callback (told when an interstitial closes).
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
