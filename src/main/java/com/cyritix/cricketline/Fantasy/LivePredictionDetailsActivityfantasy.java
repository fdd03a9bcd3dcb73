/*
 * Shows one prediction entry whose text and image URLs all arrive as string intent extras; the
 * entry itself is never fetched here. onCreate binds the extras to views and loads a logo and up
 * to three pictures. It then posts the entry id to a counter endpoint, and an overlay stays up
 * until that call answers either way. The back key waits for an interstitial ad callback before
 * finishing, while the toolbar up arrow finishes at once. Two header actions open the app's store
 * page or a plain-text share sheet.
 */
package com.cyritix.cricketline.Fantasy;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.utils.ApiEndpoints;

import androidx.appcompat.widget.Toolbar;

import prefs.AppPrefs;

import app.ads.banner.NativeAdsHelper;

import com.cyritix.cricketline.AdsClass.Constant;
import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.R;
import com.squareup.picasso.Picasso;

import base.BaseActivity;
import i3.ImageLoader;

import org.json.JSONArray;

import p3.HttpClient;
import r3.Priority;
import t3.NetworkError;
import w3.JsonArrayListener;

public class LivePredictionDetailsActivityfantasy extends BaseActivity {

    /**
     * Filled from string extras; Bundle.getString leaves a field null when its key is absent.
     */
    private String id;
    private String category;
    private String matchtitle;
    private String details;
    private String preview;
    private String imagePredictions;
    private String imagePredictions2;
    private String imagePredictions3;
    private String date;
    private String counter;
    private String image;

    private TextView feedback, share;
    /**
     * Made visible at the start of onCreate and hidden only when the counter request responds or
     * fails.
     */
    public RelativeLayout relativeLayout_details;
    private TextView categoryv, counterv, datev, previewv, detailsv;
    public ImageView imagev, imagePredicv, imagePredicv2, imagePredicv3;
    public TextView image1, image2, image3;
    private int finalized_like;
    /**
     * Called from the ad-closed callback, so the activity ends only after the interstitial is
     * dismissed; it uses finish() directly and so does not re-enter onBackPressed.
     */
    public void back() {
        finish();
    }

    @Override
    public void onBackPressed() {

        AdsHelper ads = new AdsHelper();
        ads.showInterAds( LivePredictionDetailsActivityfantasy.this, new AdsHelper.AdClosedCallback() {
            @Override
            public void onAdClosed() {
                back();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_prediction_details);

        relativeLayout_details = findViewById(R.id.relativeLayout_details);
        relativeLayout_details.setVisibility(View.VISIBLE);


        final Toolbar toolbar = findViewById(R.id.toolbar_news);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }


        //Binding Layout Views
        feedback = findViewById(R.id.feedback_news);
        share = findViewById(R.id.share_news);


        //Extracting Bundle Data
        Bundle bundle = getIntent().getExtras();
        // Without extras there is nothing to show: the else branch leaves through onBackPressed
        // and returns before the counter request and the two click listeners are set up.
        if (bundle != null) {
            id = bundle.getString("ID");
            category = bundle.getString("prediction_title");
            matchtitle = bundle.getString("match_title");
            preview = bundle.getString("preview");
            details = bundle.getString("details");
            imagePredictions = bundle.getString("prediction_image");
            imagePredictions2 = bundle.getString("prediction_image2");
            imagePredictions3 = bundle.getString("prediction_image3");
            image = bundle.getString("logo");
            date = bundle.getString("date");
            counter = bundle.getString("count");

            //Binding
            previewv = findViewById(R.id.preview_news);
            detailsv = findViewById(R.id.details_news);
            imagev = findViewById(R.id.image_news);
            datev = findViewById(R.id.date_news);

            counterv = findViewById(R.id.counter_news);
            imagePredicv = findViewById(R.id.picture_news);
            imagePredicv2 = findViewById(R.id.picture_news2);
            imagePredicv3 = findViewById(R.id.picture_news3);

            image1 = findViewById(R.id.image1);
            image2 = findViewById(R.id.image2);
            image3 = findViewById(R.id.image3);

            //Assigning Values


            categoryv = findViewById(R.id.category_news);
            categoryv.setText(category);

            previewv.setText(preview);
            datev.setText(" "+date);

            counterv.setText(" "+ counter);

            detailsv.setText(details);

            // Only a non-empty URL reveals its caption view and loads the picture. A null extra
            // makes isEmpty() throw, and the catch then skips every later load in this block while
            // the screen stays open. For example, a null logo means none of the three pictures
            // load.
            try {
                if (!image.isEmpty()) {
                    ImageLoader.Load(LivePredictionDetailsActivityfantasy.this, image, imagev);
                }
                if (!imagePredictions.isEmpty()) {
                    image1.setVisibility(View.VISIBLE);
                    Picasso.get().load(imagePredictions).into(imagePredicv);
                }
                if (!imagePredictions2.isEmpty()) {
                    image2.setVisibility(View.VISIBLE);
                    Picasso.get().load(imagePredictions2).into(imagePredicv2);
                }
                if (!imagePredictions3.isEmpty()) {
                    image3.setVisibility(View.VISIBLE);
                    Picasso.get().load(imagePredictions3).into(imagePredicv3);
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

        } else {
            relativeLayout_details.setVisibility(View.GONE);
            Toast.makeText(LivePredictionDetailsActivityfantasy.this, "We're Sorry! Please try again later", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }
        // This runs only with extras present. The response body is not read; both outcomes only
        // hide the overlay.
        HttpClient.post(ApiEndpoints.iplnewsCounter)
                .addBodyParameter("id", id)
                .addBodyParameter("count", String.valueOf(finalized_like))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JsonArrayListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        relativeLayout_details.setVisibility(View.GONE);

                    }

                    @Override
                    public void onError(NetworkError error) {
                        relativeLayout_details.setVisibility(View.GONE);
                    }
                });


        //User Feedback
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Tries the market: scheme first; if no installed activity handles it, the
                    // ActivityNotFoundException falls back to the web store page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });


        //share
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text carries a store link built from this app's own package name.
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out best Fantasy Cricket Prediction app My Dream Team 11 at: https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag defaults to true when unset, so the window flags are applied unless the
        // preference was saved as false.
        if (AppPrefs.getDefaultFile().getBoolean(Constant.FULL_SCREEN,true)) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }


        try {
            // Any exception from the native ad call is caught and logged so that it cannot abort
            // onResume.
            new NativeAdsHelper().showNativeAds(this, null);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation finishes directly, so unlike the back key it shows no interstitial.
        finish();
        return super.onSupportNavigateUp();
    }




}
