/*
 * Builds a settings screen of tappable rows, each handing off to another app or screen through an
 * Intent. The rate row tries the store app's market URI first and falls back to the store's web
 * page when no app handles it; share sends a plain-text message; more and privacy open URLs read
 * from AppPrefs. The ranking row opens RankingActivity only from the ad helper's close callback.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.AdsClass.Constant;
import com.cyritix.cricketline.R;
import com.cyritix.cricketline.RankingActivity;

import prefs.AppPrefs;

public class SettingsFragment extends BaseFragment {

    private ImageView back;
    private RelativeLayout rate, share, privacy, more;
    private Fragment fragment = null;
    /**
     * Read once when the fragment object is constructed, so a value changed in AppPrefs later is
     * not seen by this instance.
     */
    public String more_apps = AppPrefs.getDefaultFile().getString(Constant.More_App);

    public String privacyPolicy = AppPrefs.getDefaultFile().getString(Constant.POLICY);
    @SuppressLint("MissingInflatedId")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_setting_, container, false);
        back = v.findViewById(R.id.back);

        rate = v.findViewById(R.id.rl2);
        share = v.findViewById(R.id.rl3);
        privacy = v.findViewById(R.id.rl4);
        more = v.findViewById(R.id.rl5);


        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getActivity();
                String packageName = context.getPackageName();
                Intent intent;
                try {
                    // The market scheme resolves only when a store app is installed; otherwise
                    // ActivityNotFoundException is thrown and the web URL below is opened instead.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    context.startActivity(intent);

                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                    context.startActivity(intent);
                }
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No chooser wraps this intent, so the system decides how the receiving app is
                // picked; the package name makes the link point at this app's own listing.
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                String shareBody = "Hey Download the app for fastest cricket updates : https://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                getActivity().startActivity(sharingIntent);
            }
        });
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the privacy row, this start is not inside a try, so a URL no app can open
                // throws here.
                Intent intent=new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(more_apps));
                getActivity().startActivity(intent);
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failure such as no app handling the URL is printed, and the tap then does
                // nothing.
                try{
                    Intent intent= new Intent(Intent.ACTION_VIEW ,Uri.parse(privacyPolicy));
                    getActivity().startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        v.findViewById(R.id.rl_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // RankingActivity starts inside onAdClosed, so the screen opens only when
                // AdsHelper calls that back.
                new AdsHelper().showInterAds(getActivity(), new AdsHelper.AdClosedCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(getActivity(), RankingActivity.class));
                    }
                });
            }
        });

        return v;
    }
}
