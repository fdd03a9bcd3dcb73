/*
 * Robolectric tests cover the live-TV screen Crick_LivetvActs and the screens reached from it:
 * language, quality, watch, video-error and game. The helper routed checks routing by clicking a
 * tile and reading the class of the next started activity from the shadow. The tests depend on
 * shared state: AppConfig.mainUrl is cleared or seeded before the screen opens, and Constant keys
 * written to AppPrefs decide which screen some tiles start.
 */
package com.cyritix.cricketline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.cyritix.cricketline.Activity.PlayGameActivity;
import com.cyritix.cricketline.AdsClass.Constant;

import java.time.Duration;

import net.webilisim.webplayer.WEBPlayerStd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.utils.AppConfig;
import prefs.AppPrefs;

/** The live-TV screen and the screens behind it. */
public class LiveTvTest extends AppTest {

    /**
     * peekNextStartedActivity leaves the intent queued so the wait can poll.
     * getNextStartedActivity then consumes it, so each later call sees only the start from its own
     * tile.
     */
    private static String routed(Activity activity, int tile) {
        activity.findViewById(tile).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void liveTvStoresTheStreamAddressAndRoutesEachTile() {
        // Clearing mainUrl means the wait below ends only once this launch stores an address.
        AppConfig.mainUrl = null;
        Crick_LivetvActs activity = open(Crick_LivetvActs.class);
        idleUntil(() -> AppConfig.mainUrl != null);
        assertEquals("https://stream.example/live/main.m3u8", AppConfig.mainUrl);
        assertTrue(((android.widget.ImageView) activity.findViewById(R.id.tb)).getDrawable() != null);

        assertEquals(Crick_Language.class.getName(), routed(activity, R.id.score1));
        // The preference is written before the click, so score22 must read it at click time and go
        // to the watch screen.
        AppPrefs.getDefaultFile().setString(Constant.NativebodyheadlineColor, "off");
        assertEquals(Crick_WatchActivity.class.getName(), routed(activity, R.id.score22));
        // Turning NativeBackgroundColor off sends score66 to the error screen.
        AppPrefs.getDefaultFile().setString(Constant.NativeBackgroundColor, "off");
        assertEquals(Crick_Video_error_Activity.class.getName(), routed(activity, R.id.score66));
        // The game tile passes its page address to the started activity as the url extra.
        activity.findViewById(R.id.playGame).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("https://doodlecricket.github.io/", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void missingMainUrlLeavesTheStoredAddress() throws Exception {
        // A non-null seed lets the test tell that a reply without mainUrl leaves the field as it
        // was.
        AppConfig.mainUrl = "earlier";
        String livetv = readData("livetv.json");
        writeData("livetv.json", "{}");
        try {
            open(Crick_LivetvActs.class);
            // With nothing changing, there is no event to wait for, so the test idles 1.5 s of
            // wall time before checking.
            long end = System.currentTimeMillis() + 1500;
            idleUntil(() -> System.currentTimeMillis() > end);
            assertEquals("earlier", AppConfig.mainUrl);
        } finally {
            writeData("livetv.json", livetv);
        }
    }

    @Test
    public void languageOpensQualityWhoseTilesRouteByTheStreamFlag() {
        Crick_Language language = open(Crick_Language.class);
        // Only the target class of lang2 is checked. The quality screen is then opened fresh
        // rather than from that intent.
        assertEquals(Crick_TvQuality.class.getName(), routed(language, R.id.lang2));
        Crick_TvQuality quality = open(Crick_TvQuality.class);
        assertEquals(Crick_WatchActivity.class.getName(), routed(quality, R.id.score5));
        // With NativeBackgroundColor off, score44 goes to the error screen instead of the watch
        // screen.
        AppPrefs.getDefaultFile().setString(Constant.NativeBackgroundColor, "off");
        assertEquals(Crick_Video_error_Activity.class.getName(), routed(quality, R.id.score44));
    }

    @Test
    public void watchLoadsThePageAndTimesOut() {
        Crick_WatchActivity watch = open(Crick_WatchActivity.class);
        // The loaded address comes from the WebView shadow, which records URLs without fetching
        // pages.
        assertEquals("https://apps.example/more", shadowOf((WebView) watch.findViewById(R.id.web)).getLastLoadedUrl());
        // A watch screen left before its timeout times out no more.
        start(Crick_WatchActivity.class, null).pause().stop().destroy();
        // After 2 minutes of looper time the first screen is still open. One more minute, 3 in
        // total, fires its timeout, so the timeout falls between 2 and 3 minutes.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertTrue(!watch.isFinishing());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("Server time out please visit another server!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Finishing follows the toast, so it is polled for.
        idleUntil(watch::isFinishing);
    }

    @Test
    public void videoErrorOffersAnotherServer() {
        Crick_Video_error_Activity error = open(Crick_Video_error_Activity.class);
        WEBPlayerStd player = error.findViewById(R.id.webplayer2);
        // getCreatedFromResId names the resource that built the thumbnail drawable.
        assertEquals(R.drawable.ssrc, shadowOf(player.thumbImageView.getDrawable()).getCreatedFromResId());
        assertEquals("Live", player.source.title);
        // The another-server text starts hidden. It and its Hindi counterpart become visible after
        // 2 s of looper time.
        assertEquals(View.GONE, error.findViewById(R.id.another_server_text).getVisibility());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, error.findViewById(R.id.another_server_text).getVisibility());
        assertEquals(View.VISIBLE, error.findViewById(R.id.another_server_text_hindi).getVisibility());
        error.findViewById(R.id.another_server_text).performClick();
        // Tapping it starts the live-TV screen again and finishes the error screen.
        assertEquals(Crick_LivetvActs.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
        assertTrue(error.isFinishing());
    }

    @Test
    public void gameLoadsItsPage() {
        PlayGameActivity game = open(PlayGameActivity.class, new Intent().putExtra("url", "https://doodlecricket.github.io/"));
        assertEquals("https://doodlecricket.github.io/", shadowOf((WebView) game.findViewById(R.id.game_web)).getLastLoadedUrl());
    }
}
