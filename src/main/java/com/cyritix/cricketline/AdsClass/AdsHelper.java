/*
 * Loads a Google interstitial using the ad unit id saved in the preferences and shows it as soon
 * as it loads. The caller's callback runs when the ad is dismissed or fails to load, or at once
 * when ads are off.
 */
package com.cyritix.cricketline.AdsClass;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import prefs.AppPrefs;

/**
 * Shows a Google interstitial when ads are on, then tells the caller once it is closed or could not
 * load; with ads off the caller is told at once.
 */
public class AdsHelper {

    /**
     * The caller's next step, which runs after the ad has finished.
     */
    public interface AdClosedCallback {
        void onAdClosed();
    }

    public void showInterAds(Activity activity, AdClosedCallback callback) {
        // The pref defaults to true, so a missing value means ads are on.
        if (!AppPrefs.getDefaultFile().getBoolean(Constant.AdsOnOff, true)) {
            callback.onAdClosed();
            return;
        }
        InterstitialAd.load(activity, AppPrefs.getDefaultFile().getString(Constant.INTERSTITIAL), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // Set before showing, so the dismissal is caught.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                callback.onAdClosed();
                            }
                        });
                        interstitialAd.show(activity);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load still lets the caller go on, with no ad shown.
                        callback.onAdClosed();
                    }
                });
    }
}
