/*
 * Robolectric tests cover the main activity Crick_MultiStart_ActI: its starting fragment, and the
 * tab bar that swaps fragments in main_container and recolours its labels. They also cover the
 * settings and live-TV buttons, two rating prompts and the in-app update check. For the
 * launch-time prompt, launchWithRatePrefs writes install date, remind interval and agree flag into
 * android_rate_pref_file, opens the activity and returns the latest AlertDialog. The back-button
 * prompts depend on displayedTime in the AppRating preferences. The static otherActivity is set
 * back to on after a test changes it.
 */
package com.cyritix.cricketline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.hsalf.smileyrating.SmileyRating;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import a3.UpdateSuccessListener;
import app.fragments.LiveMatchesFragment;
import app.fragments.ResultsFragment;
import app.fragments.SeriesFragment;
import app.fragments.SettingsFragment;
import app.fragments.UpcomingMatchFragment;
import i3.FantasyFragment;
import kc.RateManager;

/** The main screen: launch, tabs, its buttons, the rate prompt, back and the update check. */
public class MainScreenTest extends AppTest {
    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000. It is declared long so products
     * such as 4 * DAY stay in long arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Tests fill this file before launch and read back what the prompt buttons wrote.
     */
    private static SharedPreferences ratePrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
    }

    /**
     * Resolves a colour resource to its ARGB int so it can be compared with getCurrentTextColor.
     */
    private static int color(int res) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    @Test
    public void launchShowsMatchesBannerAndLiveTvWhenOn() {
        // otherActivity is static: on shows the live-TV button and off hides it. It ends as on so
        // later tests start alike.
        Crick_MultiStart_ActI.otherActivity = "on";
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof LiveMatchesFragment);
        assertEquals(color(R.color.colorPrimary), main.t_match.getCurrentTextColor());
        assertEquals(color(R.color.gray_tab), main.t_upcoming.getCurrentTextColor());
        // The small banner container's first child must contain an ads view.
        assertTrue(((android.view.ViewGroup) main.findViewById(R.id.small_banner)).getChildAt(0).findViewById(R.id.ads) != null);
        assertEquals(View.VISIBLE, main.livetv.getVisibility());
        assertEquals(View.VISIBLE, main.setting.getVisibility());

        Crick_MultiStart_ActI.otherActivity = "off";
        assertEquals(View.GONE, open(Crick_MultiStart_ActI.class).livetv.getVisibility());
        Crick_MultiStart_ActI.otherActivity = "on";
    }

    @Test
    public void eachTabLoadsItsFragmentAndHighlightsItself() {
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        // Each row holds a tab's click target, the fragment class it must load and its label.
        // Matches is last, which leaves the activity on its starting tab.
        Object[][] tabs = {{R.id.ll_upcoming, UpcomingMatchFragment.class, main.t_upcoming}, {R.id.ll_results, ResultsFragment.class, main.t_result},
                {R.id.ll_matches_new, SeriesFragment.class, main.t_match_new}, {R.id.ll_fantasy, FantasyFragment.class, main.t_fantasy},
                {R.id.ll_setting, SettingsFragment.class, main.t_setting}, {R.id.ll_matches, LiveMatchesFragment.class, main.t_match}};
        for (Object[] tab : tabs) {
            main.findViewById((Integer) tab[0]).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals(tab[1], main.getSupportFragmentManager().findFragmentById(R.id.main_container).getClass());
            // After each click every label is checked: the clicked one must be colorPrimary and
            // all others gray_tab.
            for (Object[] other : tabs) {
                assertEquals(color(other == tab ? R.color.colorPrimary : R.color.gray_tab), ((TextView) other[2]).getCurrentTextColor());
            }
        }
    }

    @Test
    public void settingsAndLiveTvButtonsOpenTheirScreens() {
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        main.setting.performClick();
        // The button's start is polled for, and consuming it clears the queue for the live-TV
        // check.
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.livetv.performClick();
        idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(Crick_LivetvActs.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * commit writes at once, so the values are stored before open starts the activity. reset drops
     * any earlier dialog, so a null return means this launch showed none.
     */
    private static AlertDialog launchWithRatePrefs(long installDate, long remind, boolean agree) {
        ratePrefs().edit().putLong("android_rate_install_date", installDate).putLong("android_rate_remind_interval", remind)
                .putBoolean("android_rate_is_agree_show_dialog", agree).commit();
        ShadowAlertDialog.reset();
        open(Crick_MultiStart_ActI.class);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void ratePromptButtonsWriteTheirKeys() {
        // Two days back passes the one-day check in isOverDate shown below. With remind 0 and
        // agree true, the prompt appears.
        long old = System.currentTimeMillis() - 2 * DAY;
        AlertDialog dialog = launchWithRatePrefs(old, 0, true);
        // Positive opens the store page and clears the agree flag. The first case of
        // ratePromptRule shows that a cleared flag means no prompt.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.cyritix.cricketline", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));

        // Neutral stores a time less than a day old as the remind value, so the wait restarts from
        // about now.
        launchWithRatePrefs(old, 0, true).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(System.currentTimeMillis() - ratePrefs().getLong("android_rate_remind_interval", 0) < DAY);

        // Negative also clears the agree flag, like positive, but opens nothing.
        launchWithRatePrefs(old, 0, true).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(ratePrefs().getBoolean("android_rate_is_agree_show_dialog", true));
    }

    @Test
    public void ratePromptRule() {
        long now = System.currentTimeMillis();
        // No dialog when agree is false, when the remind value is now, or when the install date is
        // 0.
        assertNull(launchWithRatePrefs(now - 2 * DAY, 0, false));
        assertNull(launchWithRatePrefs(now - 2 * DAY, now, true));
        assertNull(launchWithRatePrefs(0, 0, true));
        // isOverDate(date, 1) is true at a full day old and false one minute short of it, so one
        // day is the threshold.
        assertTrue(RateManager.isOverDate(now - DAY, 1));
        assertFalse(RateManager.isOverDate(now - DAY + 60000, 1));
    }

    @Test
    public void backShowsRateDialogThenExitDialogForThreeDays() {
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        SharedPreferences rating = main.getSharedPreferences("AppRating", Context.MODE_PRIVATE);
        // A displayedTime four days back makes back show the rate dialog. Showing it resets
        // displayedTime to now, so the next back press shows the exit dialog instead.
        rating.edit().putLong("displayedTime", System.currentTimeMillis() - 4 * DAY).commit();
        main.onBackPressed();
        androidx.appcompat.app.AlertDialog rate = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The title is read through appcompat's alertTitle id, as the dialog has no own title
        // view.
        assertEquals(main.getString(R.string.rate_dialog_title), ((TextView) rate.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertTrue(System.currentTimeMillis() - rating.getLong("displayedTime", 0) < DAY);
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.cyritix.cricketline", shadowOf(main).getNextStartedActivity().getDataString());

        main.onBackPressed();
        androidx.appcompat.app.AlertDialog exit = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The smiley view's children are indexed by Type ordinal. BAD keeps the dialog open, while
        // GOOD closes it and opens the store page.
        SmileyRating smiley = exit.findViewById(R.id.smile_rating);
        ((LinearLayout) smiley).getChildAt(SmileyRating.Type.BAD.ordinal()).performClick();
        assertTrue(exit.isShowing());
        smiley.getChildAt(SmileyRating.Type.GOOD.ordinal()).performClick();
        assertFalse(exit.isShowing());
        assertEquals("market://details?id=com.cyritix.cricketline", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // A third back press shows the exit dialog again, and cancel dismisses it.
        main.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        main.onBackPressed();
        // Exit in the fourth exit dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void availableImmediateUpdateStartsTheFlow() {
        Crick_MultiStart_ActI main = open(Crick_MultiStart_ActI.class);
        // The fake manager, reporting an IMMEDIATE update for version code 2, replaces the
        // activity's own before the listener runs. The listener is hooked to the fake's info task,
        // so it must open the immediate flow.
        FakeAppUpdateManager fake = new FakeAppUpdateManager(main);
        fake.setUpdateAvailable(2, AppUpdateType.IMMEDIATE);
        main.appUpdateManager = fake;
        fake.getAppUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(main, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(fake.isImmediateFlowVisible());
    }
}
