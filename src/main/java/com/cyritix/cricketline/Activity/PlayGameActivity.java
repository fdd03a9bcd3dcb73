/*
 * Opens the page given in the "url" extra inside a web view with scripting on; the back button
 * closes the screen.
 */
package com.cyritix.cricketline.Activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cyritix.cricketline.R;

import base.BaseActivity;

/**
 * The game: a web view that loads the page given in the "url" extra.
 */
public class PlayGameActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_game);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        WebView web = findViewById(R.id.game_web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain client keeps followed links inside this web view instead of handing them to a
        // browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
