package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads native ad; the stand-in loader never hands one out.
 */
public abstract class NativeAd {
    public abstract String getHeadline();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
