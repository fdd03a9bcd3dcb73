/*
 * Opens one match from the "matchId" and "status" extras and publishes them in static fields for
 * the fragments. It then swaps LiveLineFragment and LiveScoreFragment into one container as the
 * two tabs are tapped, starting on the live line.
 */
package com.cyritix.cricketline;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.fragments.LiveLineFragment;
import app.fragments.LiveScoreFragment;
import app.utils.AppConfig;
import base.BaseActivity;

/**
 * One match: its live line and its scorecard, one at a time under two tabs.
 */
public class Crick_Start_ActI extends BaseActivity {
    /** The open match, read by the live line on every request. */
    public static String CPL_MatchId;
    private TextView tabLiveLine, tabScorecard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acti_start);
        // Written to the statics before the first fragment is shown; a missing extra leaves both
        // null.
        CPL_MatchId = getIntent().getStringExtra("matchId");
        AppConfig.liveUrl = CPL_MatchId;
        // Only the exact text "Live" marks the match live, so null or "live" gives false.
        AppConfig.isLive = "Live".equals(getIntent().getStringExtra("status"));
        tabLiveLine = findViewById(R.id.tab_live_line);
        tabScorecard = findViewById(R.id.tab_scorecard);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        tabLiveLine.setOnClickListener(v -> show(new LiveLineFragment(), tabLiveLine, tabScorecard));
        tabScorecard.setOnClickListener(v -> show(new LiveScoreFragment(), tabScorecard, tabLiveLine));
        // On re-creation the fragment manager restores the shown fragment, so none is added again
        // here.
        if (savedInstanceState == null) {
            show(new LiveLineFragment(), tabLiveLine, tabScorecard);
        }
    }

    /**
     * Each tap builds a new fragment and replaces the old one, so tapping the shown tab reloads
     * it.
     */
    private void show(Fragment fragment, TextView selected, TextView other) {
        selected.setBackgroundResource(R.color.colorPrimary);
        other.setBackgroundResource(R.color.gray_tab);
        getSupportFragmentManager().beginTransaction().replace(R.id.start_container, fragment).commit();
    }
}
