/*
 * Tests the Fantasy tab, the prediction list and one prediction's detail screen against AppTest's
 * loopback server, which serves a temporary copy of stubs/server/data. Each test waits with
 * idleUntil for the effect of a reply (a row count, a started Intent or a toast), then checks
 * texts and extras. Tests that edit predictions.json restore it in finally, because every test in
 * the JVM shares that copy.
 */
package com.cyritix.cricketline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.Fantasy.LivePredictionDetailsActivityfantasy;
import com.cyritix.cricketline.Fantasy.LivePredictionExtendedActivityfantasy;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The Fantasy tab, a match's predictions and one prediction. */
public class FantasyTest extends AppTest {

    /**
     * Reads the text of a TextView found by id on the given screen.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void fantasyMatchesOpenTheirPredictions() {
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        main.findViewById(R.id.ll_fantasy).performClick();
        // The fragment exists only after the tab tap, and its list fills only after the reply. The
        // wait therefore checks both that the view exists and that the two rows of the test data
        // are laid out.
        idleUntil(() -> main.findViewById(R.id.recyclerFantasy) != null && ((RecyclerView) main.findViewById(R.id.recyclerFantasy)).getChildCount() == 2);
        RecyclerView list = main.findViewById(R.id.recyclerFantasy);
        assertEquals("Eagles v Hawks", ((TextView) list.getChildAt(1).findViewById(R.id.fantasy_title)).getText().toString());
        list.getChildAt(0).performClick();
        // The interstitial stands between the tap and the start, so the Intent appears only after
        // the looper has run.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePredictionExtendedActivityfantasy.class.getName(), intent.getComponent().getClassName());
        // The first row's "code" reaches the next screen as the "match_code" extra.
        assertEquals("501", intent.getStringExtra("match_code"));
    }

    @Test
    public void predictionsListRowsAndOpenDetails() {
        LivePredictionExtendedActivityfantasy activity = open(LivePredictionExtendedActivityfantasy.class, new Intent().putExtra("match_code", "501"));
        // Match "501" has two predictions in the test data.
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.recycler_part_categories)).getChildCount() == 2);
        View row = ((RecyclerView) activity.findViewById(R.id.recycler_part_categories)).getChildAt(0);
        assertEquals("Dream team for Lions v Tigers", ((TextView) row.findViewById(R.id.category_news)).getText().toString());
        // The count is shown with a leading space, so a counter of 10 reads " 10".
        assertEquals(" 10", ((TextView) row.findViewById(R.id.counter_news)).getText().toString());
        row.findViewById(R.id.card_news).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals("1", details.getStringExtra("ID"));
        assertEquals("Sharma in form, pitch good for batting", details.getStringExtra("preview"));
    }

    @Test
    public void noPredictionsHideTheProgress() {
        LivePredictionExtendedActivityfantasy activity = open(LivePredictionExtendedActivityfantasy.class, new Intent().putExtra("match_code", "999"));
        // Match "999" has no predictions; an adapter is still set and the progress layout is
        // hidden.
        idleUntil(() -> ((RecyclerView) activity.findViewById(R.id.recycler_part_categories)).getAdapter() != null);
        assertEquals(View.GONE, activity.findViewById(R.id.relativeLayout_categories).getVisibility());
    }

    @Test
    public void malformedPredictionRowShowsTheUpgradeToastAndNoList() throws Exception {
        String predictions = readData("predictions.json");
        // Turns the second prediction's numeric ID into a string. The regex allows an optional
        // space after the colon, so either spacing in the file matches.
        writeData("predictions.json", predictions.replaceFirst("\"ID\": ?2,", "\"ID\": \"two\","));
        try {
            LivePredictionExtendedActivityfantasy activity = open(LivePredictionExtendedActivityfantasy.class, new Intent().putExtra("match_code", "501"));
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("We are making some system upgrades, please try again later", ShadowToast.getTextOfLatestToast());
            assertNull(((RecyclerView) activity.findViewById(R.id.recycler_part_categories)).getAdapter());
            // After the toast the screen finishes on its own.
            idleUntil(activity::isFinishing);
        } finally {
            // Restores the shared data file even when an assertion fails, so later tests see the
            // original predictions.
            writeData("predictions.json", predictions);
        }
    }

    @Test
    public void predictionDetailsShowCountShareAndFeedback() throws Exception {
        Intent intent = new Intent().putExtra("ID", "3").putExtra("prediction_title", "Test picks").putExtra("preview", "Seamers")
                .putExtra("details", "Captain: S Smith.").putExtra("prediction_image", "").putExtra("prediction_image2", "https://img.example/x.png")
                .putExtra("prediction_image3", "").putExtra("logo", "").putExtra("date", "17 Dec 2026").putExtra("count", "7");
        LivePredictionDetailsActivityfantasy activity = open(LivePredictionDetailsActivityfantasy.class, intent);
        assertEquals("Test picks", text(activity, R.id.category_news));
        assertEquals(" 7", text(activity, R.id.counter_news));
        // An empty image extra hides its view, while the non-empty second one keeps its view
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.image1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image2).getVisibility());
        // Opening the details sends a count update; the progress hides once the reply arrives. The
        // server's file then holds the count 7 plus one, stored as the text "8".
        idleUntil(() -> activity.findViewById(R.id.relativeLayout_details).getVisibility() == View.GONE);
        assertTrue(readData("predictions.json").contains("\"Counter\":\"8\""));

        activity.findViewById(R.id.feedback_news).performClick();
        // Feedback opens the app's store page through the market scheme with the app's package id.
        assertEquals("market://details?id=com.cyritix.cricketline", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.share_news).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.cyritix.cricketline"));
    }

    @Test
    public void detailsWithoutExtrasLeave() {
        LivePredictionDetailsActivityfantasy activity = open(LivePredictionDetailsActivityfantasy.class);
        // With no extras, the sorry toast is already shown before any looper run, and the screen
        // then finishes.
        assertEquals("We're Sorry! Please try again later", ShadowToast.getTextOfLatestToast());
        idleUntil(activity::isFinishing);
    }
}
