/*
 * Shows four language tiles and a back button. Every tile opens the same Crick_TvQuality screen,
 * started only from the callback that showInterAds runs after the interstitial.
 */
package com.cyritix.cricketline;

import android.content.Intent;
import android.os.Bundle;

import com.cyritix.cricketline.AdsClass.AdsHelper;

import base.BaseActivity;

/**
 * Language tiles of the live-TV stream; each opens the quality screen after an interstitial.
 */
public class Crick_Language extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acti_language);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The tiles share one listener body and put no extra on the Intent.
        for (int id : new int[]{R.id.lang1, R.id.lang2, R.id.lang3, R.id.lang4}) {
            findViewById(id).setOnClickListener(v -> new AdsHelper().showInterAds(this,
                    () -> startActivity(new Intent(this, Crick_TvQuality.class))));
        }
    }
}
