/*
 * Hosts the app's main screen: a bottom tab bar whose taps swap fragments into one container, with
 * a live-TV shortcut, a settings button and a banner ad around it. onCreate counts launches in a
 * preference file and may show a three-button rate prompt, asks Play Core for update info, wires
 * every tab, and finally loads the live-matches fragment as the default tab. The two private
 * update flows are reached only through the static checkUpdateOn helpers, which take the activity
 * and the update info. Pressing back shows either a rate dialog or an exit dialog and never
 * finishes the activity directly.
 */
package com.cyritix.cricketline;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.ads.banner.AdBannerManager;
import app.ads.banner.NativeAdsHelper;
import app.fragments.LiveMatchesFragment;
import app.fragments.ResultsFragment;
import app.fragments.SeriesFragment;
import app.fragments.SettingsFragment;
import app.fragments.UpcomingMatchFragment;

import prefs.AppPrefs;

import com.airbnb.lottie.LottieAnimationView;
import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.AdsClass.Constant;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.hsalf.smileyrating.SmileyRating;
import com.preference.provider.PreferenceProvider;

import base.BaseActivity;

import a3.ImageTintHelper;
import a3.RateDialogHelper;
import a3.TextTintHelper;
import a3.UpdateSuccessListener;

import i3.FantasyFragment;

import kc.RateDialogStrings;
import kc.RateManager;
import kc.RateNoClickListener;
import kc.RateOkClickListener;
import kc.RateLaterClickListener;

import java.util.Date;

/**
 * Every tab handler in onCreate repeats the same three steps: recolor all icons and labels,
 * replace the container's fragment, then hide the indicator views.
 */
public class Crick_MultiStart_ActI extends BaseActivity {

    public ImageView setting;
    /**
     * Indicator views; every tab handler sets all seven of them, together with matches_view_new,
     * to INVISIBLE whichever tab is chosen, and nothing in this class sets them visible again.
     */
    public View matches_view, result_view, upcoming_view, setting_view, fantasy_view, rate_view;

    /**
     * Icon and label pairs for the tabs; the selected tab's pair gets colorPrimary and the others
     * gray_tab. At start t_fantasy is colored directly with a ColorStateList, while the tab
     * handlers tint it through TextTintHelper like the other labels.
     */
    public ImageView i_match, i_upcoming, i_result, i_setting, i_fantasy;
    public TextView t_match, t_upcoming, t_result, t_setting, t_fantasy;

    /**
     * The extra tab on the ll_matches_new row, which loads SeriesFragment when tapped.
     */
    public View matches_view_new;
    public ImageView i_match_new;
    public TextView t_match_new;

    /**
     * Read once, when the class is first loaded, so a later change to the Other_Activity
     * preference is seen only in a new process; onCreate calls equals on it to decide whether the
     * live-TV animation shows, so the stored value must not be null.
     */
    public static String otherActivity = AppPrefs.getDefaultFile().getString(Constant.Other_Activity);

    /**
     * Replaces whatever fragment is in main_container with fragment1 under the given tag (null
     * from every caller here) and returns true; a null fragment changes nothing and returns false.
     * commit() schedules the transaction instead of running it at once, so the new fragment is
     * attached on a later pass of the main thread.
     */
    public boolean loadFragment(Fragment fragment1, String tag) {
        if (fragment1 != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.main_container, fragment1, tag);
            ft.commit();
            return true;
        }
        return false;
    }

    public SharedPreferences mainPreferences;
    /**
     * The fragment most recently passed to loadFragment; each tab tap overwrites it with a fresh
     * instance, so returning to a tab rebuilds that tab's fragment from scratch.
     */
    public Fragment currentFragment;
    /**
     * Live-TV shortcut; visible only when otherActivity is "on", and its tap shows an interstitial
     * before opening Crick_LivetvActs.
     */
    public LottieAnimationView livetv;


    /**
     * Created in onCreate and queried again in every onResume; the activity lifecycle runs
     * onCreate first, so onResume always finds it set.
     */
    public AppUpdateManager appUpdateManager;

    /**
     * Request code passed to both update flows so their result can be told apart from other
     * activity results.
     */
    private static final int JOB_UPDATE_CODE = 1;

    /**
     * Order matters: setContentView must come before any findViewById, and the default fragment is
     * loaded last, once every listener is in place.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_act_main_ly);

        // Rate dialog: install days, launch times and remind interval are all 1
        if (RateManager.instance == null) {
            // Double-checked creation keeps one RateManager for the whole process, shared by every
            // recreation of this activity; the three thresholds below are reassigned on each
            // onCreate regardless.
            synchronized (RateManager.class) {
                if (RateManager.instance == null) {
                    RateManager.instance = new RateManager(this);
                }
            }
        }
        RateManager rateManager = RateManager.instance;
        rateManager.installDays = 1;
        rateManager.launchTimes = 1;
        rateManager.remindInterval = 1;

        // The rate state lives in its own private preference file opened through the manager's
        // context, separate from mainPreferences and from the "AppRating" file used by
        // onBackPressed.
        SharedPreferences ratePrefs = rateManager.context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // The install date is written only when none is stored yet, that is on the first launch;
        // later launches keep it, so the installDays check measures from the first run.
        if (ratePrefs.getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = ratePrefs.edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }

        // Counts this launch: a stored count of 2 becomes 3, and a missing count becomes 1.
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the read a few lines below already sees the new value.
        int launchTimes = ratePrefs.getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = ratePrefs.edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();

        // All four conditions must hold: the user has not opted out (the flag defaults to true
        // when missing), the launch count has reached 1, which holds from the very first launch
        // because the count was just raised, and RateManager.isOverDate passes for both the
        // install date and the remind-interval time with one day each.
        boolean showRatePrompt = ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && ratePrefs.getInt("android_rate_launch_times", 0) >= rateManager.launchTimes
                && RateManager.isOverDate(ratePrefs.getLong("android_rate_install_date", 0L), rateManager.installDays)
                && RateManager.isOverDate(ratePrefs.getLong("android_rate_remind_interval", 0L), rateManager.remindInterval);

        if (showRatePrompt) {
            // Showing a dialog from an activity that is already finishing would fail to attach its
            // window, so the prompt is skipped in that case.
            if (!isFinishing()) {
                RateDialogStrings dialogStrings = rateManager.dialogStrings;
                int sdk = Build.VERSION.SDK_INT;
                // On API 21 and 22 the dialog uses CustomLollipopDialogStyle; on any other level
                // the theme argument 0 lets the builder fall back to the context's default alert
                // dialog theme.
                AlertDialog.Builder rateBuilder = new AlertDialog.Builder(this,
                        (sdk == Build.VERSION_CODES.LOLLIPOP || sdk == Build.VERSION_CODES.LOLLIPOP_MR1)
                                ? R.style.CustomLollipopDialogStyle : 0);
                rateBuilder.setMessage(getString(R.string.rate_dialog_message));
                rateBuilder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick
                // one of the three buttons.
                rateBuilder.setCancelable(false);
                // The OK listener also receives the manager's dialog strings; all three listeners
                // receive this activity and a null second argument.
                rateBuilder.setPositiveButton(getString(R.string.rate_dialog_ok), new RateOkClickListener(dialogStrings, this, null));
                rateBuilder.setNeutralButton(getString(R.string.rate_dialog_cancel), new RateLaterClickListener(this, null));
                rateBuilder.setNegativeButton(getString(R.string.rate_dialog_no), new RateNoClickListener(this, null));
                rateBuilder.create().show();
            }
        }

        // Fills the small_banner frame with an adaptive banner ad.
        AdBannerManager adBannerManager = new AdBannerManager(this);
        FrameLayout adaptiveBanner = findViewById(R.id.small_banner);
        adBannerManager.Adaptive_Banner(adaptiveBanner);

        mainPreferences = My_Application_C_Crick.getInstance().getPrefrences();
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Created from PreferenceProvider.context rather than from this activity; the update-info
        // listener receives this activity and 0 here, while onResume passes 1.
        appUpdateManager = AppUpdateManagerFactory.create(PreferenceProvider.context);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(this,0));

        // These lookups search the crick_act_main_ly layout inflated above, which is why they must
        // follow setContentView.
        matches_view = findViewById(R.id.matches_view);
        result_view = findViewById(R.id.result_view);
        upcoming_view = findViewById(R.id.upcoming_view);
        rate_view = findViewById(R.id.rate_view);
        setting_view = findViewById(R.id.setting_view);
        fantasy_view = findViewById(R.id.fantasy_view);

        i_match = findViewById(R.id.i_match);
        i_upcoming = findViewById(R.id.i_upcoming);
        i_result = findViewById(R.id.i_result);
        i_setting = findViewById(R.id.i_setting);

        t_match = findViewById(R.id.t_match);
        t_upcoming = findViewById(R.id.t_upcoming);
        t_result = findViewById(R.id.t_result);
        t_setting = findViewById(R.id.t_setting);
        t_fantasy = findViewById(R.id.t_fantasy);

        matches_view_new = findViewById(R.id.matches_view_new);
        i_match_new = findViewById(R.id.i_match_new);
        t_match_new = findViewById(R.id.t_match_new);
        i_fantasy = findViewById(R.id.i_fantasy);
        setting = findViewById(R.id.setting);

        livetv = findViewById(R.id.livetv);
        if (otherActivity.equals("on")) {
            livetv.setVisibility(View.VISIBLE);
        } else {
            livetv.setVisibility(View.GONE);
        }

        // Shows the ll_matches_new row only when the static item list of LiveMatchesFragment holds
        // at least one item; any exception, such as that list not existing yet, is logged and
        // leaves the row as the layout defines it.
        try {
            if (LiveMatchesFragment.mRecyclerViewItems.size() != 0) {
                findViewById(R.id.ll_matches_new).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.ll_matches_new).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Settings here opens a separate activity, not a fragment, and only from the ad-closed
        // callback, so navigation waits until AdsHelper reports the interstitial closed.
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsHelper ads = new AdsHelper();
                ads.showInterAds(Crick_MultiStart_ActI.this, new AdsHelper.AdClosedCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Crick_MultiStart_ActI.this, SettingActivity.class));
                    }
                });
            }
        });

        // Initial colors match the default tab: matches gets colorPrimary and every other icon and
        // label gray_tab, in line with the LiveMatchesFragment loaded at the end of onCreate.
        ImageTintHelper.apply(this, R.color.colorPrimary, i_match);
        TextTintHelper.apply(this, R.color.colorPrimary, t_match);

        ImageTintHelper.apply(this, R.color.gray_tab, i_upcoming);
        TextTintHelper.apply(this, R.color.gray_tab, t_upcoming);
        ImageTintHelper.apply(this, R.color.gray_tab, i_result);
        TextTintHelper.apply(this, R.color.gray_tab, t_result);
        ImageTintHelper.apply(this, R.color.gray_tab, i_setting);
        ImageTintHelper.apply(this, R.color.gray_tab, i_match_new);
        ImageTintHelper.apply(this, R.color.gray_tab, i_fantasy);
        TextTintHelper.apply(this, R.color.gray_tab, t_setting);
        TextTintHelper.apply(this, R.color.gray_tab, t_match_new);

        t_fantasy.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_tab)));

        // Series tab: grays every other pair, highlights i_match_new and t_match_new, and loads a
        // new SeriesFragment.
        findViewById(R.id.ll_matches_new).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_fantasy);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_fantasy);


                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, i_match_new);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, t_match_new);

                currentFragment = new SeriesFragment();
                loadFragment(currentFragment, null);

                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                fantasy_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });

        // Fantasy tab: highlights i_fantasy and t_fantasy and loads a new FantasyFragment;
        // t_match_new is grayed after the fantasy icon rather than with the other gray calls, with
        // the same result because each pair is set exactly once.
        findViewById(R.id.ll_fantasy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);

                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, i_fantasy);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, t_fantasy);

                currentFragment = new FantasyFragment();
                loadFragment(currentFragment, null);

                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
                fantasy_view.setVisibility(View.INVISIBLE);
            }
        });

        // Matches tab: restores the default highlight and loads a fresh LiveMatchesFragment,
        // discarding the instance that was shown before.
        findViewById(R.id.ll_matches).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, i_match);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, t_match);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_fantasy);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_fantasy);

                currentFragment = new LiveMatchesFragment();
                loadFragment(currentFragment, null);
                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
                fantasy_view.setVisibility(View.INVISIBLE);
            }
        });

        // Upcoming tab: same pattern, highlighting i_upcoming and t_upcoming and loading
        // UpcomingMatchFragment.
        findViewById(R.id.ll_upcoming).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, i_upcoming);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, t_upcoming);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_fantasy);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_fantasy);

                currentFragment = new UpcomingMatchFragment();
                loadFragment(currentFragment, null);

                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                fantasy_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
            }
        });

        // Results tab: same pattern, highlighting i_result and t_result and loading
        // ResultsFragment.
        findViewById(R.id.ll_results).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, i_result);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, t_result);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_setting);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_setting);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_fantasy);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_fantasy);

                currentFragment = new ResultsFragment();
                loadFragment(currentFragment, null);

                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
                fantasy_view.setVisibility(View.INVISIBLE);
            }
        });

        // Settings tab: loads SettingsFragment into the container, unlike the header settings
        // button, which opens SettingActivity.
        findViewById(R.id.ll_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_upcoming);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_upcoming);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_result);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_result);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, i_setting);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.colorPrimary, t_setting);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_match_new);
                ImageTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, i_fantasy);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_match_new);
                TextTintHelper.apply(Crick_MultiStart_ActI.this, R.color.gray_tab, t_fantasy);

                currentFragment = new SettingsFragment();
                loadFragment(currentFragment, null);

                matches_view.setVisibility(View.INVISIBLE);
                result_view.setVisibility(View.INVISIBLE);
                upcoming_view.setVisibility(View.INVISIBLE);
                rate_view.setVisibility(View.INVISIBLE);
                setting_view.setVisibility(View.INVISIBLE);
                matches_view_new.setVisibility(View.INVISIBLE);
                fantasy_view.setVisibility(View.INVISIBLE);
            }
        });

        // As with the settings button, the live-TV activity starts only from the ad-closed
        // callback.
        livetv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsHelper ads = new AdsHelper();
                ads.showInterAds(Crick_MultiStart_ActI.this, new AdsHelper.AdClosedCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Crick_MultiStart_ActI.this, Crick_LivetvActs.class));
                    }
                });
            }
        });

        // Runs on every onCreate whether or not savedInstanceState is null, so a recreated
        // activity also returns to the live-matches tab.
        currentFragment = new LiveMatchesFragment();

        loadFragment(currentFragment, null);
    }

    /**
     * Starts an immediate, full-screen update only when Play reports one available and allows the
     * IMMEDIATE type; in any other case nothing happens. Allowing asset pack deletion lets the
     * update remove asset packs if the device lacks storage.
     */
    private void startUpdateFlowOnCreate(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // A SendIntentException, raised when the flow's intent cannot be sent, is
                    // logged and the app keeps running without updating.
                    appUpdateManager.startUpdateFlowForResult(info, this, AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(true).build(), JOB_UPDATE_CODE);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Resumes an immediate update that was started earlier but left unfinished, for example when
     * the user went away from the update screen; every other availability state is ignored, so no
     * new update begins here.
     */
    private void startUpdateFlowOnResume(AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {

            try {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, JOB_UPDATE_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Builds the exit dialog from dialog_basic with the traparentdialog style, fills its native ad
     * slot, and wires a smiley rating plus exit and cancel buttons.
     */
    public void customExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this, R.style.traparentdialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_basic, null);
        builder.setView(view);
        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        // show() comes before the dialog.findViewById calls below, since the dialog installs its
        // content only once it is created and shown; after setCancelable(false) only the two
        // buttons or a good rating close it.
        dialog.show();
        dialog.setCancelable(false);

        // A failure while loading the native ad is logged and does not stop the rest of the dialog
        // from being wired.
        try {
            NativeAdsHelper ads = new NativeAdsHelper();
            ads.showNativeAds(this, dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }

        TextView exit = dialog.findViewById(R.id.exit);
        TextView cancel = dialog.findViewById(R.id.cancel);
        SmileyRating smileyRating = view.findViewById(R.id.smile_rating);

        smileyRating.setSmileySelectedListener(new SmileyRating.OnSmileySelectedListener() {
            @Override
            public void onSmileySelected(SmileyRating.Type type) {

                // Only GREAT and GOOD close the dialog and open the store listing; any lower
                // rating leaves the dialog open with no action.
                if (SmileyRating.Type.GREAT == type || SmileyRating.Type.GOOD == type) {
                    final String appPackageName = getPackageName();
                    dialog.dismiss();
                    try {
                        // The market: scheme needs a store app; when none can handle it, the
                        // ActivityNotFoundException branch opens the same listing on the web.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Exit is the only route out of the app from back presses, since onBackPressed never
        // finishes the activity itself.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // finishAffinity closes this activity and every activity below it in the task with
                // the same affinity.
                finishAffinity();
            }
        });
    }

    /**
     * super.onBackPressed is never called, so back never leaves the screen by itself; each press
     * shows the rate dialog or the exit dialog.
     */
    @Override
    public void onBackPressed() {

        SharedPreferences sharedRating = getSharedPreferences("AppRating", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedRating.edit();

        // The rate dialog is shown at most once every three days, otherwise the exit dialog
        if (sharedRating.getLong("displayedTime", 0) < System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000) {
            // Example: a stored displayedTime of 0, meaning never shown, is below now minus
            // 259,200,000 ms, so the first back press shows the rate dialog and presses during the
            // next three days show the exit dialog. The product 259,200,000 fits in an int, so the
            // int arithmetic stays correct.
            RateDialogHelper.showRateDialog(this, 3);
            // commit() writes synchronously, and the time is stored after the dialog is requested,
            // so the three-day window starts from this press.
            editor.putLong("displayedTime", System.currentTimeMillis()).commit();
        }else {
            customExitDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Repeats the update query on every resume, passing 1 where onCreate passed 0.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateSuccessListener(this,1));

        // Full screen is on unless the FULL_SCREEN preference is stored as false; the flags are
        // set again on each resume because the system can clear them while the activity is away,
        // and IMMERSIVE_STICKY lets the bars appear briefly after a swipe and then hide again.
        boolean full_screen_enabled = AppPrefs.getDefaultFile().getBoolean(Constant.FULL_SCREEN,true);
        if (full_screen_enabled) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        // Loads a native ad with a null dialog, unlike customExitDialog, which passes its own
        // dialog; failures are only logged.
        try {
            NativeAdsHelper admob = new NativeAdsHelper();
            admob.showNativeAds(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static bridge that lets code outside this class run the private resume-time update flow on
     * the given activity.
     */
    public static void checkUpdateOnResume(Crick_MultiStart_ActI multiStartActI, AppUpdateInfo appUpdateInfo) {
        multiStartActI.startUpdateFlowOnResume(appUpdateInfo);
    }

    /**
     * Static bridge that lets code outside this class run the private creation-time update flow on
     * the given activity.
     */
    public static void checkUpdateOnCreate(Crick_MultiStart_ActI multiStartActI, AppUpdateInfo appUpdateInfo) {
        multiStartActI.startUpdateFlowOnCreate(appUpdateInfo);
    }
}
