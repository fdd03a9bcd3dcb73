/*
 * Robolectric tests cover the Matches tab list and the match screen Crick_Start_ActI. Its
 * start_container holds the live line and, after tab_scorecard is clicked, the scorecard. The
 * helper match opens the screen with matchId and status Live extras. Match 101 shows the ODI
 * layout, 102 the Test layout and a sparse scorecard, and 999 makes the scorecard finish the
 * screen. Live-line and scorecard tests rely on polling: they rewrite liveline.json or
 * scorecard.json and wait, in wall time or looper time, for the screen to show the change or for
 * it to stay unchanged.
 */
package com.cyritix.cricketline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.fragments.LiveLineFragment;
import app.fragments.LiveMatchesFragment;
import app.utils.AppConfig;

/** The Matches tab, and one match's live line and scorecard. */
public class MatchesTest extends AppTest {

    private static Crick_Start_ActI match(String id) {
        return open(Crick_Start_ActI.class, new Intent().putExtra("matchId", id).putExtra("status", "Live"));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns -1 when there is no adapter yet, so idleUntil can compare with an expected count
     * without a null check.
     */
    private static int count(android.app.Activity activity, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /**
     * getCreatedFromResId names the drawable resource that built the view's background.
     */
    private static int background(android.app.Activity activity, int id) {
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void liveMatchesListOpensTheTappedMatch() {
        // The fragment keeps its items in a static field. Clearing it first makes the wait depend
        // on this launch's load.
        LiveMatchesFragment.mRecyclerViewItems = null;
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        idleUntil(() -> count(main, R.id.recyclerLive) == 2);
        assertEquals("Lions", LiveMatchesFragment.mRecyclerViewItems.get(0).getT1Name());
        RecyclerView list = main.findViewById(R.id.recyclerLive);
        // startsWith allows more text after the second team's score.
        assertTrue(((TextView) list.getChildAt(1).findViewById(R.id.live_team2)).getText().toString().startsWith("Hawks  300/6 (88.0)"));

        // The click only records an intent. The match screen is started from that same intent, so
        // the row's extras reach it.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        Crick_Start_ActI match = open(Crick_Start_ActI.class, opened);
        // CPL_MatchId, liveUrl and isLive are static, so these values stay visible to tests that
        // run later.
        assertEquals("102", Crick_Start_ActI.CPL_MatchId);
        assertEquals("102", AppConfig.liveUrl);
        assertTrue(AppConfig.isLive);
        assertTrue(match.getSupportFragmentManager().findFragmentById(R.id.start_container) instanceof LiveLineFragment);
    }

    @Test
    public void liveLineShowsTheBallByBallState() throws Exception {
        // A controller is kept so the activity can be paused later in the test.
        org.robolectric.android.controller.ActivityController<Crick_Start_ActI> controller = start(Crick_Start_ActI.class,
                new Intent().putExtra("matchId", "101").putExtra("status", "Live"));
        Crick_Start_ActI activity = controller.get();
        // textView99 shows the latest score event, here 4-4-4.
        idleUntil(() -> text(activity, R.id.textView99).equals("4-4-4"));
        assertEquals("Lions", text(activity, R.id.teama));
        assertEquals("120/4 (15.2)", text(activity, R.id.score));
        assertEquals("w", text(activity, R.id.textThirdballScore));
        assertEquals("wb", text(activity, R.id.textSixthballScore));
        // Each ball's background resource is checked against the value that ball shows.
        assertEquals(R.drawable.ball_one12, background(activity, R.id.textFirstballScore));
        assertEquals(R.drawable.ball_four, background(activity, R.id.textSecondballScore));
        assertEquals(R.drawable.ball_four12, background(activity, R.id.textThirdballScore));
        assertEquals(R.drawable.ball_three12, background(activity, R.id.textFifthballScore));
        assertEquals(R.drawable.ball_two12, background(activity, R.id.textSixthballScore));
        assertEquals("R Sharma", text(activity, R.id.strikerbatsman));
        assertEquals("45", text(activity, R.id.strikerruns));
        assertEquals("150.0", text(activity, R.id.srStriker));
        assertEquals("120", text(activity, R.id.srOther));
        assertEquals("Lions need 31", text(activity, R.id.title));
        assertEquals("C.RR(7.83)", text(activity, R.id.ccRR));
        assertEquals("RR(6.64)", text(activity, R.id.RRR));
        assertEquals("Lions needs 31 runs in 28 balls to win", text(activity, R.id.target));
        assertEquals("Lions", text(activity, R.id.fav));
        assertEquals("Lions favourite", text(activity, R.id.summary));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llODI).getVisibility());

        // A changed score shows its pop-up; the same score again shows none.
        LiveLineFragment fragment = (LiveLineFragment) activity.getSupportFragmentManager().findFragmentById(R.id.start_container);
        // The first load shows one dialog, the four pop-up. After 2.5 s of wall time with the same
        // score, the count is still 1.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertSame(fragment.dialog_four, ShadowDialog.getLatestDialog());
        long end = System.currentTimeMillis() + 2500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        // The speaker box makes the next change speak.
        ((CheckBox) activity.findViewById(R.id.Speaker)).performClick();
        // Rewriting the score to 6-6-6 gives the next poll a changed value.
        writeData("liveline.json", readData("liveline.json").replace("\"score\": \"4-4-4\"", "\"score\": \"6-6-6\""));
        idleUntil(() -> text(activity, R.id.textView99).equals("6-6-6"));
        // The change adds a second dialog, the six pop-up, and the shadow text-to-speech engine
        // records 6.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        assertSame(fragment.dialog_six, ShadowDialog.getLatestDialog());
        assertEquals("6", shadowOf(fragment.textToSpeechEngine).getLastSpokenText());

        // Polling stops while the screen is paused.
        controller.pause();
        writeData("liveline.json", readData("liveline.json").replace("\"score\": \"6-6-6\"", "\"score\": \"wicket\""));
        long later = System.currentTimeMillis() + 2500;
        idleUntil(() -> System.currentTimeMillis() > later);
        assertEquals("6-6-6", text(activity, R.id.textView99));
        // Sets the file back to 4-4-4 for tests that read it later.
        writeData("liveline.json", readData("liveline.json").replace("\"score\": \"wicket\"", "\"score\": \"4-4-4\""));
    }

    @Test
    public void testMatchShowsTheTestLayout() {
        Crick_Start_ActI activity = match("102");
        // Waits until textView99 reads Over for the Test match.
        idleUntil(() -> text(activity, R.id.textView99).equals("Over"));
        // The Test layout replaces the ODI one, hides the six-ball row and the target, and puts
        // the day into title.
        assertEquals(View.GONE, activity.findViewById(R.id.llODI).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llTest).getVisibility());
        assertEquals("55", text(activity, R.id.TestTeamARate1));
        assertEquals(View.GONE, activity.findViewById(R.id.layout6Balls).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.target).getVisibility());
        assertEquals("Day 2", text(activity, R.id.title));
    }

    @Test
    public void scorecardListsBattingBowlingRecentAndCommentary() {
        Crick_Start_ActI activity = match("101");
        activity.findViewById(R.id.tab_scorecard).performClick();
        // The commentary list is awaited first. The other lists are read right after, from the
        // same load.
        idleUntil(() -> count(activity, R.id.fragment_live_score_commentaries_recyclerview) == 2);
        assertEquals(2, count(activity, R.id.fragment_live_score_batsmen_recyclerview));
        assertEquals(2, count(activity, R.id.fragment_live_score_bowlering_recyclerview));
        // The recent list holds 5 entries.
        assertEquals(5, count(activity, R.id.fragment_live_score_recent_recyclerview));
        assertEquals("LIO", text(activity, R.id.fragment_live_score_teamName1));
        assertEquals("7.83", text(activity, R.id.fragment_live_score_crr));
        assertEquals("Venue: Eden Park", text(activity, R.id.fragment_live_score_venue));
        assertEquals("Tigers won the toss and chose to bat", text(activity, R.id.fragment_live_score_toss));
    }

    @Test
    public void liveScorecardKeepsItsRowsPollsAfterASwipeAndStopsWithItsView() throws Exception {
        Crick_Start_ActI activity = match("101");
        activity.findViewById(R.id.tab_scorecard).performClick();
        idleUntil(() -> count(activity, R.id.fragment_live_score_commentaries_recyclerview) == 2);

        // A pull fetches at once; a layout while its request is out still has both rows.
        SwipeRefreshLayout swipe = activity.findViewById(R.id.fragment_live_score_refresh);
        // SwipeRefreshLayout has no public way to fire its listener. Reflection reads the private
        // mListener and calls onRefresh as a user pull would, after setting the spinner the way a
        // pull does.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        RecyclerView batting = activity.findViewById(R.id.fragment_live_score_batsmen_recyclerview);
        // Measuring 480 px wide with unbounded height and then laying out forces a layout pass
        // while the refresh request is still out. Both batting rows must survive it.
        batting.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        batting.layout(0, 0, 480, batting.getMeasuredHeight());
        assertEquals(2, batting.getChildCount());
        // The spinner going off marks the pull's reply.
        idleUntil(() -> !swipe.isRefreshing());

        // After the pull's reply the 5 s ticks fetch again, until the view goes to the back stack.
        String scorecard = readData("scorecard.json");
        try {
            // Changing crr to 7.90 and waiting for it shows that the 5 s ticks fetch again after
            // the pull.
            writeData("scorecard.json", scorecard.replace("\"7.83\"", "\"7.90\""));
            idleUntil(() -> text(activity, R.id.fragment_live_score_crr).equals("7.90"));
            // Keeps the TextView itself, since after the replace it can no longer be found from
            // the activity.
            TextView runRate = activity.findViewById(R.id.fragment_live_score_crr);
            // Replacing with an empty Fragment on the back stack removes the scorecard's view but
            // keeps the fragment. executePendingTransactions applies it at once.
            activity.getSupportFragmentManager().beginTransaction().replace(R.id.start_container, new Fragment()).addToBackStack(null).commit();
            activity.getSupportFragmentManager().executePendingTransactions();
            // A 7.95 written now must not show after 6 s of looper time, more than one 5 s tick,
            // plus 1.5 s of wall time for any request already out.
            writeData("scorecard.json", scorecard.replace("\"7.83\"", "\"7.95\""));
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            long end = System.currentTimeMillis() + 1500;
            idleUntil(() -> System.currentTimeMillis() > end);
            assertEquals("7.90", runRate.getText().toString());
        } finally {
            writeData("scorecard.json", scorecard);
        }
    }

    @Test
    public void scorecardWithoutPlayersShowsPlayerRowsAndNoRunRate() {
        Crick_Start_ActI activity = match("102");
        activity.findViewById(R.id.tab_scorecard).performClick();
        // The venue text marks that match 102's scorecard has loaded.
        idleUntil(() -> text(activity, R.id.fragment_live_score_venue).equals("Venue: Lord's"));
        RecyclerView batting = activity.findViewById(R.id.fragment_live_score_batsmen_recyclerview);
        // With no players, batting still has one placeholder row whose c1 reads Player, and
        // bowling also has one row.
        assertEquals(1, batting.getAdapter().getItemCount());
        assertEquals("Player", ((TextView) batting.getChildAt(0).findViewById(R.id.c1)).getText().toString());
        assertEquals(1, count(activity, R.id.fragment_live_score_bowlering_recyclerview));
        // crr is empty because this match has no run rate.
        assertEquals("", text(activity, R.id.fragment_live_score_crr));
        assertEquals(View.GONE, activity.findViewById(R.id.fragment_live_score_series_no_live).getVisibility());
    }

    @Test
    public void scorecardServerErrorLeavesTheScreen() {
        Crick_Start_ActI activity = match("999");
        activity.findViewById(R.id.tab_scorecard).performClick();
        // Match 999's scorecard finishes the activity, which is polled for.
        idleUntil(activity::isFinishing);
        // The screen leaves without showing any dialog, and liveUrl stays non-empty.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(AppConfig.liveUrl.isEmpty());
    }
}
