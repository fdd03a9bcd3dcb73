/*
 * Tests the ad paths against the loopback server from AppTest. It covers AdBannerManager's banner
 * under the AD_PRIORITY, QurekaOnOff and AdsOnOff settings, and the close callback of
 * AdsHelper.showInterAds. Each case writes the settings into AppPrefs before building a new
 * manager and banner on a SettingActivity.
 */
package com.cyritix.cricketline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.AdsClass.Constant;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.ads.banner.AdBannerManager;
import prefs.AppPrefs;

/** The banner with its fallbacks, and the interstitial helper. */
public class AdsTest extends AppTest {

    /**
     * Adds the banner to a detached FrameLayout and runs the paused main looper, so the fallbacks
     * have settled before the parent's children are checked.
     */
    private FrameLayout banner(SettingActivity activity, AdBannerManager manager) {
        FrameLayout parent = new FrameLayout(activity);
        manager.Adaptive_Banner(parent);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return parent;
    }

    @Test
    public void bannerFallsBackToThePlaceholderThatOpensAndCloses() {
        // With a null priority, the banner still ends with a single placeholder child.
        AppPrefs.getDefaultFile().setString(Constant.AD_PRIORITY, null);
        SettingActivity activity = open(SettingActivity.class);
        AdBannerManager manager = new AdBannerManager(activity);
        FrameLayout parent = banner(activity, manager);

        assertEquals(1, parent.getChildCount());
        View placeholder = parent.getChildAt(0);
        // The placeholder's texts come from the Title and Des arrays at the manager's random
        // index.
        assertEquals(manager.Title[manager.random], ((TextView) placeholder.findViewById(R.id.tvAdTitle)).getText().toString());
        assertEquals(manager.Des[manager.random], ((TextView) placeholder.findViewById(R.id.tvAdDesc)).getText().toString());

        placeholder.findViewById(R.id.ads).performClick();
        Intent tab = shadowOf(activity).getNextStartedActivity();
        // A tap on the ad opens the quiz URL as an Intent aimed at the Chrome package; the close
        // button then hides the ad view.
        assertEquals("https://quiz.example/play", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());

        placeholder.findViewById(R.id.adsClose).performClick();
        assertEquals(View.GONE, placeholder.findViewById(R.id.ads).getVisibility());
    }

    @Test
    public void bannerBranches() {
        SettingActivity activity = open(SettingActivity.class);
        // "google": the placeholder comes right after Google's failure, with no Facebook view.
        assertTrue(banner(activity, new AdBannerManager(activity)).getChildAt(0).findViewById(R.id.ads) != null);
        // "fb": straight to Facebook, then the placeholder.
        AppPrefs.getDefaultFile().setString(Constant.AD_PRIORITY, "fb");
        FrameLayout parent = banner(activity, new AdBannerManager(activity));
        assertEquals(1, parent.getChildCount());
        assertTrue(parent.getChildAt(0).findViewById(R.id.ads) != null);
        // QurekaOnOff off: the failed Facebook view stays, no placeholder.
        AppPrefs.getDefaultFile().setBoolean(Constant.QurekaOnOff, false);
        // AD_PRIORITY is still "fb" from the step above; settings pile up within this test, so its
        // cases depend on this order.
        parent = banner(activity, new AdBannerManager(activity));
        assertTrue(parent.getChildAt(0) instanceof com.facebook.ads.AdView);
        // Ads off: nothing at all.
        AppPrefs.getDefaultFile().setBoolean(Constant.AdsOnOff, false);
        // With ads off as well, the manager adds nothing to the parent.
        assertEquals(0, banner(activity, new AdBannerManager(activity)).getChildCount());
    }

    @Test
    public void interstitialClosesAtOnceWhenOffAndAfterTheFailedLoadWhenOn() {
        SettingActivity activity = open(SettingActivity.class);
        int[] closed = {0};
        // While ads are on, the callback does not run inline; it waits for the load to fail on the
        // looper.
        new AdsHelper().showInterAds(activity, () -> closed[0]++);
        assertEquals(0, closed[0]);
        // Running the looper delivers the failed load, which closes once and brings the count to
        // 1.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, closed[0]);

        AppPrefs.getDefaultFile().setBoolean(Constant.AdsOnOff, false);
        new AdsHelper().showInterAds(activity, () -> closed[0]++);
        // With AdsOnOff false the callback runs at once, taking the count from 1 to 2 without
        // idling.
        assertEquals(2, closed[0]);
    }
}
