/*
 * Shows a screen of twelve tappable layouts, a back button and an animated play button, and sends
 * every tap through an interstitial before navigating. Each handler calls AdsHelper.showInterAds
 * and navigates only inside the AdClosedCallback, so nothing happens until that callback runs. For
 * the twelve layouts, the destination is chosen at tap time from the string stored under
 * Constant.NativeBackgroundColor in AppPrefs' default file: "on" opens Crick_WatchActivity and any
 * other value opens Crick_Video_error_Activity. Back navigation takes the same ad-first path and
 * ends in back(). onResume reapplies immersive mode and requests native ads.
 */
package com.cyritix.cricketline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.banner.NativeAdsHelper;

import base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.cyritix.cricketline.Activity.PlayGameActivity;
import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.AdsClass.Constant;

import prefs.AppPrefs;

public class Crick_TvQuality extends BaseActivity {
    /**
     * Static, so it is shared by every instance and can be read without one. It stays null until
     * the first onCreate of this activity assigns it, and each later onCreate overwrites it with
     * the same package name.
     */
    public static String PACKAGE_NAME;
    /**
     * The twelve tappable layouts, bound in onCreate to ids score1 to score6 and score11 to
     * score66. Every one of them gets the same two-way listener, so a rel layout and an sd layout
     * behave the same when tapped.
     */
    public RelativeLayout rel55, rel11, sd55, rel22, rel33, rel44, rel66, sd11, sd22, sd33, sd44, sd66;

    /**
     * Calls the superclass's back handling directly and skips the override below. Routing this
     * through onBackPressed instead would request another interstitial and never leave the screen.
     */
    public void back(){
        super.onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // Default back handling is deferred into the ad callback, so the activity stays open until
        // AdsHelper invokes onAdClosed, which then calls back().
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
        // Every id looked up below must exist in this layout. For a missing id, findViewById
        // returns null, and the following setOnClickListener call would throw
        // NullPointerException.
        setContentView(R.layout.crick_acti_qality);
        rel11 = findViewById(R.id.score1);
        rel22 = findViewById(R.id.score2);
        rel33 = findViewById(R.id.score3);
        rel44 = findViewById(R.id.score4);
        rel55 = findViewById(R.id.score5);
        rel66 = findViewById(R.id.score6);

        sd11 = findViewById(R.id.score11);
        sd22 = findViewById(R.id.score22);
        sd33 = findViewById(R.id.score33);
        sd44 = findViewById(R.id.score44);
        sd55 = findViewById(R.id.score55);
        sd66 = findViewById(R.id.score66);

        // Assigned here rather than at declaration because the application context is only
        // available once the activity has been created.
        PACKAGE_NAME = getApplicationContext().getPackageName();

        // A remote "on" flag opens the web stream, otherwise the error screen is shown
        rel55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preference is read again on every tap rather than cached in onCreate, so a
                // newly stored value takes effect on the next tap without recreating the screen.
                // Because equals is called on the returned string, a value such as "On" or " on"
                // does not match and leads to the error screen.
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            // No extras are added, so the started screen receives only the
                            // component name.
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            // Reached for any stored value other than exactly "on", including an
                            // empty string.
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        // Reuses onBackPressed, so the on-screen back button also waits for the interstitial
        // before leaving.
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //play game
        LottieAnimationView play = findViewById(R.id.playGame);
        // The play button is an animation view, but it takes taps like any other view and follows
        // the same ad-first pattern.
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                    @Override
                    public void onAdClosed() {
                        // Passes a fixed web address under the extra key "url". This activity is
                        // the Intent's context here, unlike the layout handlers, which use the
                        // application context.
                        startActivity(new Intent(Crick_TvQuality.this, PlayGameActivity.class).putExtra("url","https://doodlecricket.github.io/"));
                    }
                });

            }
        });

        // Same rule as rel55. The remaining layout listeners repeat it line for line, so any
        // change to the flag key, the expected value or either destination has to be made in all
        // twelve.
        rel66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        // Each tap creates a new AdsHelper and a new callback object; nothing from one tap is
        // stored for the next.
        rel11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        // Example: if the stored value is "on" when this layout is tapped, the interstitial is
        // shown and closing it starts Crick_WatchActivity. If the value is "off" at that moment,
        // closing it starts Crick_Video_error_Activity instead.
        rel22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        // The anonymous callback keeps a reference to this activity through Crick_TvQuality.this,
        // and startActivity runs on that activity when the ad closes.
        rel33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        // Last of the six rel layouts; it behaves exactly like the other five.
        rel44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        // The six sd layouts below follow the same rule as the rel layouts, with the same two
        // destinations and the same interstitial in both branches.
        sd11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        sd22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        sd33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        sd44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        sd55.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });
        // Last of the twelve layout listeners; onCreate sets up no further state after this one.
        sd66.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppPrefs.getDefaultFile().getString(Constant.NativeBackgroundColor).equals("on"))
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_WatchActivity.class));
                        }
                    });
                else
                    new AdsHelper().showInterAds(Crick_TvQuality.this,new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(new Intent(getApplicationContext(), Crick_Video_error_Activity.class));
                        }
                    });
            }
        });



    }

    /**
     * Runs each time the screen comes back to the foreground, including after the watch or error
     * screen is closed, so immersive mode and native ads are requested again each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A missing FULL_SCREEN key defaults to true, so immersive mode is applied unless false is
        // stored. The sticky immersive flag together with the hidden navigation bar lets a swipe
        // show the bars briefly before they hide again.
        if (AppPrefs.getDefaultFile().getBoolean(Constant.FULL_SCREEN, true)){
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        try {
            // A new NativeAdsHelper is created on every resume. Any exception it throws is printed
            // and dropped, so resuming the screen continues.
            NativeAdsHelper na = new NativeAdsHelper();
            na.showNativeAds(this, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
