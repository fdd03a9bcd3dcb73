package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener; the stand-in views only ever call onAdFailedToLoad.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdLoaded() {
    }
}
