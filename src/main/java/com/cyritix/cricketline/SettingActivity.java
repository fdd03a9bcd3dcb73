/*
 * Hosts SettingsFragment in setting_container and closes when the back button is tapped.
 */
package com.cyritix.cricketline;

import android.os.Bundle;

import app.fragments.SettingsFragment;
import base.BaseActivity;

/**
 * The settings screen: SettingsFragment, whose back button closes it.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Only on first creation; after re-creation the restored fragment is kept.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.setting_container, new SettingsFragment()).commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Looked up in onStart, after the fragment committed in onCreate has attached its views,
        // since the activity's findViewById also searches them.
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
