/*
 * Shows a web page whose address is read from the stored Constant.More_App value, with JavaScript
 * and DOM storage enabled and followed links kept inside the same WebView. A timeout computed from
 * Constant.SERVER_BACK_COUNT is posted on the handler field, and onDestroy clears that handler.
 * The on-screen back button and the timeout both leave through onBackPressed, which waits for an
 * interstitial and then calls back().
 */
package com.cyritix.cricketline;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.banner.NativeAdsHelper;

import base.BaseActivity;

import prefs.AppPrefs;

import com.cyritix.cricketline.AdsClass.Constant;
import com.cyritix.cricketline.AdsClass.AdsHelper;

public class Crick_WatchActivity extends BaseActivity {


    public WebView webView;
    public ImageView back;
    /**
     * Kept as a field so that onDestroy can cancel the timeout posted from onCreate on this same
     * instance.
     */
    private final Handler handler = new Handler();

    public void back(){
        // Goes to the superclass directly, because calling the override would request another ad
        // instead of leaving.
        super.onBackPressed();
    }
    @Override
    public void onBackPressed() {
        AdsHelper ad = new AdsHelper();
        ad.showInterAds(this, new AdsHelper.AdClosedCallback() {
            @Override
            public void onAdClosed() {
                back();

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acti_watch);

        webView=findViewById(R.id.web);
        back=findViewById(R.id.back);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(AppPrefs.getDefaultFile().getString(Constant.More_App));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the link itself, so followed links open
                // in this view rather than in another app.
                view.loadUrl(url);
                return false;
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Stored value is in minutes
        int count =AppPrefs.getDefaultFile().getInt(Constant.SERVER_BACK_COUNT);
        // Logs the stored minute count at error level under the tag "counttt" each time the screen
        // is created.
        Log.e("counttt",String.valueOf(count));

        // Example: a stored 3 gives 3 * 60000 = 180000 ms. A stored 0 shows the toast and leaves
        // as soon as the message queue runs it. The timeout exits through onBackPressed, so it
        // also shows an interstitial. Leaving the screen first cancels it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Crick_WatchActivity.this, "Server time out please visit another server!", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }
        },count*60000);


    }

    @Override
    public void onDestroy() {
        // A null token removes every callback and message still queued on this handler, not only
        // the timeout.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (AppPrefs.getDefaultFile().getBoolean(Constant.FULL_SCREEN, true)){
            // The missing-key default is true, so immersive mode is applied unless false is
            // stored, and it is reapplied on every resume.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        try {
            NativeAdsHelper na = new NativeAdsHelper();
            na.showNativeAds(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
