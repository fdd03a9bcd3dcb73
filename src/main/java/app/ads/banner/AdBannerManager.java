/*
 * Shows a banner ad inside a ViewGroup passed in by the caller, following a fallback chain set by
 * preference flags. Adaptive_Banner is the entry point. With ads enabled and priority "google", it
 * loads an adaptive Google Mobile Ads banner; if that fails, it hands the same parent to
 * Small_Banner_FB or Fail_Qureka. Small_Banner_FB loads an Audience Network banner and falls
 * through to Fail_Qureka on error, or when the priority is not "fb". Fail_Qureka inflates a local
 * promo layout with a randomly chosen title and description, loads images with Glide and opens
 * Qureka_LINK in a Custom Tab on click.
 */
package app.ads.banner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.cyritix.cricketline.AdsClass.Constant;
import com.cyritix.cricketline.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;
import java.util.Random;

import prefs.AppPrefs;

public class AdBannerManager {
    private final Activity activity;
    /**
     * Ad unit ids and the click-through link are read from the default AppPrefs file once, when
     * the manager is constructed, so an existing instance does not see later preference changes.
     */
    public String BannerADS = AppPrefs.getDefaultFile().getString(Constant.BANNER);
    public String FB_Banner=AppPrefs.getDefaultFile().getString(Constant.FBBANNER);
    public String Qureka_LINK=AppPrefs.getDefaultFile().getString(Constant.QUREKA_ADS);

    public final int min1 = 0;
    public final int max1 = 7;
    /**
     * nextInt(8) yields 0 to 7, so random2 is fixed per instance within min1..max1 inclusive.
     */
    public final int random2 = new Random().nextInt((max1 - min1) + 1) + min1;
    /**
     * Holds the layout most recently inflated by Fail_Qureka. The Glide callbacks read this field
     * when they run, so they act on whichever view was inflated last.
     */
    public View inflate;
    public final int min = 0;
    public final int max = 23;
    /**
     * nextInt((23 - 0) + 1) gives 0..23, which matches the 24 entries in both Title and Des. It is
     * chosen once per instance, so every fallback banner from one manager shows the same pair.
     */
    public final int random = new Random().nextInt((max - min) + 1) + min;
    /**
     * Headline texts indexed by random; the array must keep at least max + 1 entries or
     * Fail_Qureka throws ArrayIndexOutOfBoundsException.
     */
    public String[] Title = {"Play & Win Coins Daily.", "Play Quiz & Win Upto 50,000 Coins"
            , "Quiz for 15,000 Coins calling you!", "Pool prize is 50,000 coins", "Tap here & grab your share of 15,000 coins now!",
            "Aaj Math Quiz khela kya? ", "Who was the first president of India?", "Time to Win Now!",
            "Innings for 50,000 coins", "Prize Pool: 50,000 Coins| No install required", "Jeeto 10,000 Coins",
            "Tech quiz for 50,000 coins open", "Mega quiz for 5,00,000 coins live", "Mega quiz for 5,00,000 coins open",
            "Jeeto 10,000 Coins Abhi!", "Learn and Win daily.", "Time to Win Now!", "Are You Ready to learn & Win?",
            "Play Quiz & Win Now", "Play Quiz & Win Now", "Play Quiz & Win Now", "Play Quiz & Win Now", "Play Quiz & Win Now", "Play Quiz & Win Now"};
    /**
     * Description texts indexed by the same random value as Title, so the two arrays have to stay
     * the same length.
     */
    public String[] Des = {"Come play Cricket contests running for 50,000 Coins daily.", "No install required! Play Now", "Play Qureka GK quiz to win now"
            , "Sharpen your Cricket knowledge & win now", "Play GK quiz, increase your knowledge & WIN", "Play and win coins now",
            "Play History Quiz & win coins now", "Play Bollywood Quizzes  & win coins daily", "IPL Quiz Khelo aur Jeeto coins. No install required.",
            "Play IPL contest! Khelo aur jeeto .", "Show your Math knowledge & Win Now", "Test your tech skills & win now",
            "Play now & win some coins. No install required.", "Your chance of winning is high here! Play Now", "Play GK, Math & other quizzes & Win Now",
            "SSC, Bank PO clear karna hai? Exam ki tyaari karo aur jeeto.", "Play SSC quiz, increase your knowledge & WIN ",
            "A Special Bank PO & Clerk Quiz for Exams will help you learn more!",
            "SSC Exam Quiz for 50,000 Coins is Live","Play SSC Exam Quiz & Win Upto 50,000 Coins",
            "Bank PO/Clerk Exam Quiz for 50,000 Coins is Live","Play Bank PO/Clerk Exam Quiz & Win Upto 50,000 Coins",
            "10+2 Exam Quiz for 50,000 Coins is Live","Play 10+2 Exam Quiz & Win Upto 50,000 Coins"};

    /**
     * The clickable root of the fallback layout, set in Fail_Qureka; the close button and the
     * disabled-image branch hide it with GONE.
     */
    public RelativeLayout ads;

    public AdBannerManager(Activity _activity) {
        this.activity = _activity;
    }

    /**
     * Computes the anchored adaptive banner size for the current orientation from the screen width
     * in density-independent pixels.
     */
    private com.google.android.gms.ads.AdSize getAdSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts pixels to dp: for example, 1080 px at density 3.0 gives 360 dp, and the cast
        // drops any fraction.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,adWidth);
    }

    /**
     * The Google banner is attached to parent only once it loads, so parent keeps its current
     * content until a banner or fallback replaces it. If AdsOnOff is false, no request is made and
     * parent is left as it is. Any exception during setup is caught and logged.
     */
    public void Adaptive_Banner(ViewGroup parent){
        try {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);

            adView.setAdSize(getAdSize());

            adView.setAdUnitId(BannerADS);

            // The priority defaults to "google" here but to "fb" in the failure path and in
            // Small_Banner_FB. An unset preference therefore tries Google first and then Facebook.
            String AdsPriority = AppPrefs.getDefaultFile().getString(Constant.AD_PRIORITY,"google");
            Objects.requireNonNull(AdsPriority);
            if (AppPrefs.getDefaultFile().getBoolean(Constant.AdsOnOff, true)) {
                // Any priority other than "google" goes straight to Small_Banner_FB, which in turn
                // falls to Fail_Qureka unless the value is "fb". For example, a stored "none" ends
                // in the fallback layout when QurekaOnOff is on.
                switch (AdsPriority) {
                    case "google":
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Fall back to the Facebook banner or the Qureka placeholder
                                String AdsPriority = AppPrefs.getDefaultFile().getString(Constant.AD_PRIORITY,"fb");
                                Objects.requireNonNull(AdsPriority);
                                // The preference is read again rather than reused. A stored
                                // "google" therefore leads to Fail_Qureka here, and only an unset
                                // preference, which reads as "fb" here, goes to the Facebook
                                // banner.
                                if (AdsPriority.equals("fb")) {
                                    Small_Banner_FB(parent);
                                } else {
                                    if (AppPrefs.getDefaultFile().getBoolean(Constant.QurekaOnOff, true)) {
                                        Fail_Qureka(parent);
                                    }
                                }
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.d("Adaptive_Banner", "");
                                try {
                                    // Clearing first keeps a single banner in parent and replaces
                                    // any fallback added before this load finished.
                                    parent.removeAllViews();
                                    parent.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        break;
                    default:
                        Small_Banner_FB(parent);
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Adds the Facebook view to parent at once, before it has loaded and without clearing existing
     * children; on error, Fail_Qureka clears parent and takes its place.
     */
    public void Small_Banner_FB(ViewGroup parent) {
        String AdsPriority = AppPrefs.getDefaultFile().getString(Constant.AD_PRIORITY,"fb");
        Objects.requireNonNull(AdsPriority);
        // Callers also reach this method for priorities other than "fb"; in that case only the
        // fallback layout is tried.
        if (AdsPriority.equals("fb")) {
            com.facebook.ads.AdView adView = new AdView(activity, FB_Banner, AdSize.BANNER_HEIGHT_50);
            parent.addView(adView);

            AdListener adListener = new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    if (AppPrefs.getDefaultFile().getBoolean(Constant.QurekaOnOff,true)) {
                        Fail_Qureka(parent);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            // Request an ad
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(adListener).build());

        }
        else {
            if (AppPrefs.getDefaultFile().getBoolean(Constant.QurekaOnOff,true)) {
                Fail_Qureka(parent);
            }
        }
    }

    /**
     * QurekaOnOff is checked again here although callers check it too, so direct calls honour it
     * as well.
     */
    public void Fail_Qureka(ViewGroup parent) {
        if (AppPrefs.getDefaultFile().getBoolean(Constant.QurekaOnOff,true)) {
            // Inflated with attachToRoot false, so parent only changes when the view is added
            // further down.
            inflate = LayoutInflater.from(activity)
                    .inflate(R.layout.failed_small_banner, parent, false);
            TextView tvAdTitle = inflate.findViewById(R.id.tvAdTitle);
            // Title and Des use the same index, so the headline and description always come from
            // the same slot.
            tvAdTitle.setText(Title[random]);

            TextView tvAdDesc = inflate.findViewById(R.id.tvAdDesc);
            tvAdDesc.setText(Des[random]);

            ads = inflate.findViewById(R.id.ads);
            // The close button only hides the container; the inflated view stays inside parent.
            inflate.findViewById(R.id.adsClose).setOnClickListener(view -> ads.setVisibility(View.GONE));

            if (AppPrefs.getDefaultFile().getBoolean(Constant.QurekaBannerONOFF, true)) {
                try {

                    // Each entry of BannerImages.BannerImgList is requested into the same
                    // adBigNativeLogo ImageView. With an empty list, the layout is still added,
                    // with no image request.
                    for (int i = 0; i < BannerImages.BannerImgList.size(); i++) {
                        Glide.with(activity).
                                load(BannerImages.BannerImgList.get(i))
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                                        // A failed image hides the logo view instead of leaving an
                                        // empty slot.
                                        inflate.findViewById(R.id.adBigNativeLogo).setVisibility(View.GONE);
                                        // Returning false lets Glide go on with its own failure
                                        // handling for the target.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                                        // The logo becomes clickable only after its image is
                                        // ready, and opens the same link as the container.
                                        inflate.findViewById(R.id.adBigNativeLogo).setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                                Bundle extras = new Bundle();
                                                // Under the Custom Tabs protocol, an intent carrying
                                                // the session extra key, even with a null binder, is
                                                // treated as a Custom Tab request; the toolbar
                                                // colour and instant-apps extras travel with it.
                                                extras.putBinder("android.support.customtabs.extra.SESSION", null);
                                                intent.putExtras(extras);
                                                intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", ContextCompat.getColor(activity, R.color.purple_200));
                                                intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                                                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                                                // Copies the hand-built extras into the builder's
                                                // intent, overwriting the builder's values for the
                                                // same keys. The next line then pins the launch to
                                                // the com.android.chrome package.
                                                customTabsIntent.intent.putExtras(intent);
                                                customTabsIntent.intent.setPackage("com.android.chrome");
                                                customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                                            }
                                        });
                                        // Returning false lets Glide still set the loaded drawable
                                        // on the ImageView.
                                        return false;
                                    }

                                })
                                .into((ImageView) inflate.findViewById(R.id.adBigNativeLogo));
                    }
                    // The fallback layout replaces whatever parent held, including a Facebook
                    // banner that failed.
                    parent.removeAllViews();
                    parent.addView(inflate);
                    // A tap anywhere on the container opens Qureka_LINK. This listener colours the
                    // toolbar purple_500, while the logo listener uses purple_200.
                    ads.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Bundle extras = new Bundle();
                            extras.putBinder("android.support.customtabs.extra.SESSION", null);
                            intent.putExtras(extras);
                            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", activity.getResources().getColor(R.color.purple_500));
                            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                            customTabsIntent.intent.putExtras(intent);
                            customTabsIntent.intent.setPackage("com.android.chrome");
                            customTabsIntent.launchUrl(activity, Uri.parse(Qureka_LINK));
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // In this branch inflate is never added to parent, so hiding ads affects only the
                // detached view, and parent keeps what it had.
                ads.setVisibility(View.GONE);
            }
        }
    }
}
