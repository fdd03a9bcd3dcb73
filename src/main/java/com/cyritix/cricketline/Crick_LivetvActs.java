/*
 * Shows a screen of twelve identical tiles plus a thumbnail, a back button and a game button,
 * where every tap first shows an interstitial ad and then opens another activity. On creation it
 * binds the views, loads the thumbnail URL with Glide and fires one asynchronous POST whose
 * "main_url" reply is written into the static AppConfig.mainUrl. Each tile chooses among three
 * screens at tap time from two string flags read from the default preferences file, so the routing
 * follows whatever values are stored when the user taps. The static PACKAGE_NAME must be set in
 * onCreate before getdata runs, because the request body reads it. Back navigation also goes
 * through an interstitial, and onResume reapplies immersive mode and requests a native ad each
 * time the screen returns.
 */
package com.cyritix.cricketline;

import app.utils.ApiEndpoints;
import app.utils.AppConfig;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.cyritix.cricketline.Activity.PlayGameActivity;
import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.AdsClass.Constant;
import com.bumptech.glide.Glide;

import prefs.AppPrefs;

import app.ads.banner.NativeAdsHelper;

import base.BaseActivity;

import p3.HttpClient;

import r3.Priority;

import t3.NetworkError;

import w3.JsonResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity whose state lives in the view fields bound in onCreate plus two strings captured from
 * AppConfig at construction; the only output that outlives it is AppConfig.mainUrl and the static
 * PACKAGE_NAME.
 */
public class Crick_LivetvActs extends BaseActivity {
   
    /**
     * First row of tiles, bound to ids score1 to score6; second row below is bound to score11 to
     * score66. All twelve get the same click logic, so they differ only by where they sit in the
     * layout.
     */
    public RelativeLayout rel11,rel22,rel33,rel44,rel55,rel66;
    public RelativeLayout sd11,sd22,sd33,sd44,sd55,sd66;
    public ImageView thumbImage;
    /**
     * Field initializers run when the activity object is constructed, so a later change to
     * AppConfig.hashkeys is not seen by this instance; the value is sent as the "hack" body
     * parameter in getdata.
     */
    public String hashKey = AppConfig.hashkeys;
    /**
     * Captured at construction like hashKey and used only as the Glide load source in onCreate.
     */
    public String thumb = AppConfig.match_thumb_url;

   /**
    * Static, so it is null until the first onCreate runs and then keeps the last package name
    * written; getdata sends it as the "pkg" parameter.
    */
   public static String PACKAGE_NAME;
    /**
     * Endpoint posted to by getdata(). The response's "main_url" is written into
     * AppConfig.mainUrl.
     */
    public static final String URL = ApiEndpoints.BASE + "/android/ad/livetv/cricket.php";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, otherwise the lookups find no views and the
        // listener calls would fail on null.
        setContentView(R.layout.crick_acti_livetv);

        thumbImage = findViewById(R.id.tb);
        // Glide ties the request to this activity's lifecycle, shows the placeholder drawable
        // until the image arrives, and centerCrop scales the image to fill the view and trims the
        // overflow.
        Glide.with(Crick_LivetvActs.this)
                .load(thumb)
                .placeholder(R.drawable.ssrc)
                .centerCrop()
                .into(thumbImage);

        // The view ids are matched to fields by number, so score1 goes to rel11 through score6 to
        // rel66.
        rel11 = findViewById(R.id.score1);
        rel22 = findViewById(R.id.score2);
        rel33 = findViewById(R.id.score3);
        rel44 = findViewById(R.id.score4);
        rel55 = findViewById(R.id.score5);
        rel66 = findViewById(R.id.score6);
        // Second row: score11 to sd11 through score66 to sd66.
        sd11 = findViewById(R.id.score11);
        sd22 = findViewById(R.id.score22);
        sd33 = findViewById(R.id.score33);
        sd44 = findViewById(R.id.score44);
        sd55 = findViewById(R.id.score55);
        sd66 = findViewById(R.id.score66);

        // Assigned before getdata on the next lines because the request body reads this static
        // field when it is built.
        PACKAGE_NAME =getApplicationContext().getPackageName();
        Log.d("pkgss", ""+PACKAGE_NAME);
        // The reply arrives later through a listener, so onCreate goes on wiring listeners without
        // waiting, and a tile tapped before the reply sees whatever AppConfig.mainUrl held before.
        getdata();

        // Routes through the overridden onBackPressed, so the back arrow also shows an
        // interstitial before the activity finishes.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Opens PlayGameActivity with a fixed address in the "url" extra; the start happens only
        // inside onAdClosed, so nothing opens until the ad helper invokes that callback.
        findViewById(R.id.playGame).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new AdsHelper is created per click; navigation is deferred to the callback
                // rather than done right after this call.
                new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Crick_LivetvActs.this, PlayGameActivity.class).putExtra("url", "https://doodlecricket.github.io/"));
                    }
                });


            }
        });

        // Each tile opens the screen chosen by the remote "on" flags, after an interstitial ad
        rel55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value stored under this key is used as an on/off switch, not as a colour; it
                // is re-read on every tap, so a stored change takes effect at the next tap without
                // recreating the activity.
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                // Exact, case-sensitive comparison, so a stored "ON" or "on " counts as not on and
                // falls through to the second flag.
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            // startActivity here is the activity's own method, so no new-task flag
                            // is needed even though the intent is built with the application
                            // context.
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // The second flag is read only when the first is not "on", so the first takes
                    // precedence: first "off" and second "on" opens Crick_WatchActivity, while
                    // both "on" opens Crick_Language.
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        // Fallback when neither flag equals "on", for example both "off" or both
                        // missing an exact "on": Crick_Video_error_Activity is opened after the
                        // ad.
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }

            }
        });
        // Same three-way choice as the tile above; changing the routing means editing all twelve
        // copies in step, since none of them shares a helper.
        rel66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the first flag fresh, as every tile does, so two tiles tapped in a row can
                // route differently if the stored values change in between.
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Reached only when the first flag is not exactly "on".
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        // Neither flag on, so the third screen is used.
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }
        });

        // First tile of the top row; its handler is the same as the others.
        rel11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First flag: "on" selects Crick_Language regardless of the second flag.
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Second flag: "on" selects Crick_WatchActivity; any other value leads to
                    // Crick_Video_error_Activity.
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }






            }
        });
        // Same routing as every other tile, driven only by the two stored flags.
        rel22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every branch below shows an interstitial before starting its screen, so no tile
                // opens a screen without one.
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }
        });
        // Same routing; the chosen screen depends on stored values at tap time, not on which tile
        // was tapped.
        rel33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Checked only after the first flag fails the exact "on" test.
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }
        });
        // Last tile of the top row, same handler.
        rel44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Worked case: first flag "off", second "on" leads to Crick_WatchActivity once
                    // the ad closes.
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }
        });


        // First tile of the second row; the sd tiles behave the same as the rel tiles.
        sd11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First flag read from the default preferences file on each tap.
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }

        });
        // Same three-way choice as sd11.
        sd22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Second flag, consulted only when the first is not "on".
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }

        });
        // Same handler again; only the bound view differs.
        sd33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Worked case: first "off", second "off" skips this branch and opens
                    // Crick_Video_error_Activity.
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }

        });
        // Same routing as the tiles above.
        sd44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Second flag check for this tile, in the same order as the others.
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }
        });
        // Same handler; keep it in step with the other eleven when the routing changes.
        sd55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    // Only reached when the first flag is not exactly "on".
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }
        });
        // Last tile of the second row, same three-way routing.
        sd66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in every tile, the first flag wins when both are "on".
                String nativeenabled = AppPrefs.getDefaultFile().getString(Constant.NativebodyheadlineColor);
                if (nativeenabled.equals("on"))
                {
                    new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(),Crick_Language.class));
                        }
                    });

                }else{
                    String nativebgenabled = AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor);
                    if (nativebgenabled.equals("on"))
                    {
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_WatchActivity.class));
                            }
                        });

                    }else{
                        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
                            @Override
                            public void onAdClosed() {
                                startActivity(new Intent(getApplicationContext(),Crick_Video_error_Activity.class));
                            }
                        });
                    }

                }


            }
        });

    }

    // Posts the hash key and package name, then stores the returned "main_url" in AppConfig.mainUrl
    private void getdata() {
        // Builds a POST with two form body parameters taken from hashKey and PACKAGE_NAME,
        // labelled with the tag "test" and queued at medium priority; getAsJSONObject expects a
        // JSON object reply and delivers it to the listener.
        HttpClient.post(URL)
                .addBodyParameter("hack",hashKey)
                .addBodyParameter("pkg",PACKAGE_NAME)
                .setTag("test")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JsonResponseListener() {
            // On a network error nothing is stored, so AppConfig.mainUrl keeps whatever value it
            // held before.
            @Override
            public void onError(NetworkError error) {
            }

            // Runs only when a JSON object reply was received; the stored value is replaced on
            // each successful reply, so the latest onCreate's reply wins.
            @Override
            public void onResponse(JSONObject response) {
                // A null response is ignored in the same way as an error, leaving
                // AppConfig.mainUrl unchanged.
                if (response != null) {
                    try {

                    // getString throws JSONException when the key is absent, so a reply without
                    // "main_url" stores nothing.
                    String mainUrl = response.getString("main_url");
                        Log.d("cont",""+mainUrl);
                        // Written to a static shared across the app, so the value outlives this
                        // activity and later readers see the most recent reply.
                        AppConfig.mainUrl=mainUrl;

                    } catch (JSONException e) {
                        // Catching here keeps a malformed reply from crashing the listener;
                        // AppConfig.mainUrl keeps its previous value.
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Calls the superclass method directly, bypassing the override below; calling onBackPressed
     * from the ad callback instead would show another interstitial on every close and never leave
     * the screen.
     */
    public void back() {

        super.onBackPressed();
    }
    @Override
    public void onBackPressed() {

        // The activity only leaves once the ad helper invokes onAdClosed, which then calls back()
        // for the real back behaviour.
        new AdsHelper().showInterAds(Crick_LivetvActs.this, new AdsHelper.AdClosedCallback() {
            @Override
            public void onAdClosed() {
                back();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference defaults to true when it was never stored, so immersive mode is on unless
        // it is explicitly set to false.
        if (AppPrefs.getDefaultFile().getBoolean(Constant.FULL_SCREEN, true)) {
            // Hides the navigation bar with sticky immersive mode; done in onResume so the flags
            // are applied again each time the activity returns to the foreground.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // A new helper is created and a native ad requested on every resume, so returning to this
        // screen requests again; the second argument is passed as null.
        NativeAdsHelper ads = new NativeAdsHelper();
        ads.showNativeAds(this, null);
    }


}
