/*
 * Robolectric tests that open the settings screen, click its rows by view id and check the intent
 * each click starts, and follow a path from the main screen's settings tab to a filled ranking
 * list. Started intents are taken from the activity's shadow one at a time with
 * getNextStartedActivity, so when a test clicks twice, each intent is read before the next click.
 */
package com.cyritix.cricketline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

/** The Settings tab and screen, and the rankings. */
public class SettingsTest extends AppTest {

    /**
     * Idles the main looper after opening, so work the activity posted while starting has run
     * before a test clicks anything.
     */
    private static SettingActivity settings() {
        SettingActivity activity = open(SettingActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void rateOpensTheStorePage() {
        SettingActivity activity = settings();
        activity.findViewById(R.id.rl2).performClick();
        assertEquals("market://details?id=com.cyritix.cricketline", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        SettingActivity activity = settings();
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=com.cyritix.cricketline");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web address resolves to an activity. checkActivities(true) makes startActivity
        // throw ActivityNotFoundException for an intent that nothing resolves, so the market link
        // fails and the click has to fall back to the web page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.rl2).performClick();
        assertEquals(web.toString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareSendsTheStoreLink() {
        SettingActivity activity = settings();
        activity.findViewById(R.id.rl3).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // endsWith lets the shared text put a message before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.cyritix.cricketline"));
    }

    @Test
    public void moreAppsAndPrivacyOpenTheFetchedAddresses() {
        SettingActivity activity = settings();
        activity.findViewById(R.id.rl5).performClick();
        assertEquals("https://apps.example/more", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.rl4).performClick();
        assertEquals("https://apps.example/privacy", shadowOf(activity).getNextStartedActivity().getDataString());
        // Back finishes the screen instead of starting another, so the test checks isFinishing
        // rather than a started intent.
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rankingOpensAfterTheInterstitialAndListsTeams() {
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        // The settings tab is opened and the looper idled first, so that rl_rank is on screen to
        // be clicked.
        main.findViewById(R.id.ll_setting).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_rank).performClick();
        // The click does not start the activity at once, so the test idles until an intent is
        // queued. peekNextStartedActivity leaves that intent in place for getNextStartedActivity
        // to take below.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        RankingActivity ranking = open(RankingActivity.class, shadowOf(main).getNextStartedActivity());
        // Opening RankingActivity with the captured intent gives it the extras the main screen
        // set. The test passes once the list lays out four rows, which it waits for rather than
        // asserts.
        idleUntil(() -> ((RecyclerView) ranking.findViewById(R.id.recyclerRanking)).getChildCount() == 4);
    }
}
