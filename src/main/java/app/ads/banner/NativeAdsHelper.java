package app.ads.banner;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyritix.cricketline.AdsClass.Constant;
import com.cyritix.cricketline.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import prefs.AppPrefs;

/**
 * Puts a native ad into the native-ad container of the screen, or of the dialog when one is given.
 * When no ad fills, the Qureka placeholder takes its place if QurekaOnOff allows it. A screen
 * without such a container gets nothing.
 */
public class NativeAdsHelper {

    public void showNativeAds(Activity activity, Dialog dialog) {
        ViewGroup container = dialog != null ? dialog.findViewById(R.id.native_ad_container) : activity.findViewById(R.id.native_ad_container);
        if (container == null || !AppPrefs.getDefaultFile().getBoolean(Constant.AdsOnOff, true)) {
            return;
        }
        new AdLoader.Builder(activity, AppPrefs.getDefaultFile().getString(Constant.NATIVE))
                .forNativeAd(nativeAd -> {
                    TextView headline = new TextView(activity);
                    headline.setText(nativeAd.getHeadline());
                    container.removeAllViews();
                    container.addView(headline);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        if (AppPrefs.getDefaultFile().getBoolean(Constant.QurekaOnOff, true)) {
                            new AdBannerManager(activity).Fail_Qureka(container);
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }
}
