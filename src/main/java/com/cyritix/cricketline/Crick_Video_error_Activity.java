/*
 * Shows the fallback screen that Crick_TvQuality opens when the stored flag is not "on". It sets
 * up a WEBPlayerStd with a fixed live source and thumbnail, and after two seconds reveals two
 * texts offering another server, only the first of which navigates anywhere. Back waits for an
 * interstitial and then finishes the activity, and onResume reapplies immersive mode and requests
 * native ads.
 */
package com.cyritix.cricketline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.banner.NativeAdsHelper;

import base.BaseActivity;

import com.cyritix.cricketline.AdsClass.Constant;
import com.cyritix.cricketline.AdsClass.AdsHelper;

import player.MediaSource;
import player.PlayerActivity;

import prefs.AppPrefs;

import net.webilisim.webplayer.WEBPlayerStd;

public class Crick_Video_error_Activity extends BaseActivity {
    public TextView anotherServerText, anotherServerTextHindi;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crick_acti_video_error);

        ImageView back;
        anotherServerTextHindi = findViewById(R.id.another_server_text_hindi);
        anotherServerText = findViewById(R.id.another_server_text);

        // Offer the other server after a short delay
        new Handler().postDelayed(new Runnable() {
            // Posted once from onCreate with a 2000 ms delay. Until it runs, both texts keep
            // whatever visibility the layout gives them.
            @Override
            public void run() {
                anotherServerText.setVisibility(View.VISIBLE);
                anotherServerTextHindi.setVisibility(View.VISIBLE);
            }
        }, 2000);

        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Only anotherServerText has a click handler. anotherServerTextHindi becomes visible but
        // does nothing when tapped.
        anotherServerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Crick_Video_error_Activity.this, Crick_LivetvActs.class));
                // Finishing here removes the error screen from the back stack, so Back from
                // Crick_LivetvActs does not return to it.
                Crick_Video_error_Activity.this.finish();
            }
        });

        // The view with id webplayer2 must be a WEBPlayerStd, or this line throws
        // ClassCastException.
        WEBPlayerStd webplayer = findViewById(R.id.webplayer2);
        webplayer.setUp(new MediaSource("httplive://xboodangx.api.channel.livestream.com/3.00/playlist.m3u8", "Live"), 0, PlayerActivity.class );
        webplayer.thumbImageView.setImageResource(R.drawable.ssrc);
    }
    public void back(){
        // Uses finish() rather than onBackPressed(), which would request another interstitial
        // instead of leaving.
        finish();
    }
    @Override
    public void onBackPressed() {
        AdsHelper ad = new AdsHelper();
        // The screen closes only when AdsHelper invokes onAdClosed; until then the back press has
        // no visible effect.
        ad.showInterAds(this, new AdsHelper.AdClosedCallback() {
            @Override
            public void onAdClosed() {
                back();

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppPrefs.getDefaultFile().getBoolean(Constant.FULL_SCREEN, true)){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        NativeAdsHelper na = new NativeAdsHelper();
        na.showNativeAds(this, null);

    }

}
