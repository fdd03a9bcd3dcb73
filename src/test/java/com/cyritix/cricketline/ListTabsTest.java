/*
 * Robolectric tests drive the main screen's Upcoming, Results and Series tabs. Each test clicks a
 * tab, drains the main looper, then polls with idleUntil until the loaded RecyclerView adapter
 * appears. Three helpers share the work: tab opens the main activity on one tab, adapter reads a
 * list's adapter, and row reads the text of one view inside a laid-out row. Tests that change a
 * data file with writeData put the saved content back in a finally block, so later tests still see
 * the original data.
 */
package com.cyritix.cricketline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.fragments.SeriesDetailFragment;
import app.fragments.UpcomingMatchFragment;

/** The Upcoming, Results and Series tabs of the main screen. */
public class ListTabsTest extends AppTest {

    /**
     * Clicking the tab only posts the fragment change. Idling the main looper runs it, so the
     * returned activity already shows that tab's fragment.
     */
    private static Crick_MultiStart_ActI tab(int id) {
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        main.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Can return null before the list has an adapter, which is why the tests poll it with
     * idleUntil before counting items.
     */
    private static RecyclerView.Adapter<?> adapter(Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter();
    }

    /**
     * Reads a child of the RecyclerView, so position counts rows that are laid out, not adapter
     * items. For a row that is not on screen, getChildAt returns null and the call throws.
     */
    private static String row(Activity activity, int list, int position, int id) {
        return ((TextView) ((RecyclerView) activity.findViewById(list)).getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void upcomingListsMatchesAndRefreshReplacesThem() throws Exception {
        Crick_MultiStart_ActI main = tab(R.id.ll_upcoming);
        idleUntil(() -> adapter(main, R.id.recyclerUpcoming) != null);
        assertEquals(3, adapter(main, R.id.recyclerUpcoming).getItemCount());
        assertEquals("Eden Park\n17 Dec 2026, 14:00", row(main, R.id.recyclerUpcoming, 0, R.id.match_info));

        // The cast holds because the Upcoming tab has just put an UpcomingMatchFragment into
        // main_container.
        UpcomingMatchFragment fragment = (UpcomingMatchFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Keeps the first adapter so the wait below can tell that the refresh set a new adapter
        // object. Comparing counts would pass at once, since both loads hold 3 matches.
        RecyclerView.Adapter<?> first = adapter(main, R.id.recyclerUpcoming);
        fragment.loadUpcomingMatches();
        idleUntil(() -> adapter(main, R.id.recyclerUpcoming) != first);
        assertEquals(3, fragment.upcomingMatches.size());

        // An empty list replaces the shown one and stops the spinner.
        String upcoming = readData("upcoming.json");
        // Success true with an empty AllMatch array is the case under test: the shown list must be
        // replaced, not kept.
        writeData("upcoming.json", "{\"success\": true, \"AllMatch\": []}");
        try {
            fragment.loadUpcomingMatches();
            // Waits on the count rather than on adapter identity, because this refresh must end
            // with zero rows.
            idleUntil(() -> adapter(main, R.id.recyclerUpcoming).getItemCount() == 0);
            assertFalse(fragment.swipeView.isRefreshing());
        } finally {
            // Restores the saved file so other tests again get the three upcoming matches.
            writeData("upcoming.json", upcoming);
        }
    }

    @Test
    public void upcomingWithoutConnectionOrServer() throws Exception {
        Crick_MultiStart_ActI main = tab(R.id.ll_upcoming);
        UpcomingMatchFragment fragment = (UpcomingMatchFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // Keeps the real active network for restoring later, then clears it through the shadow so
        // the fragment sees no connection.
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        // The spinner is switched on first so the check below can show that the no-connection path
        // turns it off.
        fragment.swipeView.setRefreshing(true);
        fragment.loadUpcomingMatches();
        // Nothing is idled between the call and these checks, so the message and the spinner
        // change are expected on the calling thread.
        assertEquals("No internet! Please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(fragment.swipeView.isRefreshing());

        // With the network back, a body that is not JSON takes the error path, which must end in
        // the inter_conn_weak toast.
        shadowOf(manager).setActiveNetworkInfo(network);
        String upcoming = readData("upcoming.json");
        writeData("upcoming.json", "not json");
        try {
            // The failure arrives after the user has left the tab.
            fragment.loadUpcomingMatches();
            // commitNow removes the fragment before the looper delivers the failure. The test
            // passes only if handling it after removal still shows the toast.
            main.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
            idleUntil(() -> main.getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            writeData("upcoming.json", upcoming);
        }
    }

    @Test
    public void resultsListFinishedMatchesWithTheirResult() {
        // The Results tab fills the same recyclerUpcoming id, so the helpers apply, but match_info
        // here holds the result text instead of venue and time.
        Crick_MultiStart_ActI main = tab(R.id.ll_results);
        idleUntil(() -> adapter(main, R.id.recyclerUpcoming) != null);
        assertEquals(2, adapter(main, R.id.recyclerUpcoming).getItemCount());
        assertEquals("Sharks won by 5 wickets", row(main, R.id.recyclerUpcoming, 0, R.id.match_info));
    }

    @Test
    public void seriesListOpensTheDetailWithItsPointsTableAndBack() {
        // ll_matches_new is the Series tab, whose list also uses recyclerUpcoming.
        Crick_MultiStart_ActI main = tab(R.id.ll_matches_new);
        idleUntil(() -> adapter(main, R.id.recyclerUpcoming) != null);
        assertEquals(3, adapter(main, R.id.recyclerUpcoming).getItemCount());
        RecyclerView list = main.findViewById(R.id.recyclerUpcoming);
        View first = list.getChildAt(0);
        // A raw down/up pair 50 ms apart, 10 px inside the first row, is sent to the list itself,
        // so the tap goes through RecyclerView's touch handling rather than a direct performClick.
        float x = first.getX() + 10, y = first.getY() + 10;
        long now = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // The fragment tagged SeriesDetail, its recyclerMatches list and that list's adapter must
        // all exist before the assertions below can read them.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SeriesDetail") != null
                && main.findViewById(R.id.recyclerMatches) != null && adapter(main, R.id.recyclerMatches) != null);
        // SeriesId is a static field, so the tapped row's id is read from the class, not from the
        // fragment instance.
        assertEquals("1", SeriesDetailFragment.SeriesId);
        assertEquals("Summer T20 Cup", ((TextView) main.findViewById(R.id.series_title)).getText().toString());
        assertEquals(4, adapter(main, R.id.recyclerMatches).getItemCount());
        assertEquals("+1.120", row(main, R.id.recyclerMatches, 0, R.id.pt_nrr));

        // The back view lives inside the detail fragment's own view. After the click and a drained
        // looper, the tag must no longer resolve.
        main.getSupportFragmentManager().findFragmentByTag("SeriesDetail").getView().findViewById(R.id.back).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("SeriesDetail"));
    }

    @Test
    public void seriesWithoutTableAndFailedSeriesShowNoData() throws Exception {
        // Builds the detail fragment by hand with SeriesId and SeriesTitle arguments instead of
        // tapping through the list.
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        android.os.Bundle args = new android.os.Bundle();
        // Series 3 has no points table, so the detail must end with noDataLy visible.
        args.putString("SeriesId", "3");
        args.putString("SeriesTitle", "Youth One-Day Trophy");
        SeriesDetailFragment detail = new SeriesDetailFragment();
        detail.setArguments(args);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, detail).commitNow();
        idleUntil(() -> detail.getView().findViewById(R.id.noDataLy).getVisibility() == View.VISIBLE);

        String series = readData("series.json");
        // An empty array for the series list must show the no-data layout.
        writeData("series.json", "[]");
        try {
            main.findViewById(R.id.ll_matches_new).performClick();
            // The list and the no-data layout must both exist before the visibility check. The
            // swipe-refresh layout is then expected to be GONE.
            idleUntil(() -> main.findViewById(R.id.recyclerUpcoming) != null && main.findViewById(R.id.noDataLy).getVisibility() == View.VISIBLE);
            assertTrue(main.findViewById(R.id.swipeRefreshLayout).getVisibility() == View.GONE);
        } finally {
            writeData("series.json", series);
        }
    }
}
