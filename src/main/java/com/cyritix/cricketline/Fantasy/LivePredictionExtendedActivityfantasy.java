/*
 * Lists the predictions for one match and opens a details screen for the row that is tapped.
 * onCreate sets up a single-column list and shows a progress overlay. When a connection is
 * available, loadPredictions posts the match code from the intent and turns each array element
 * into a PredictionModel. The adapter is created over the shared list only after every element
 * parses. A parse failure or network error instead hides the overlay, shows a toast and leaves
 * through onBackPressed. Back navigation and row taps both wait for an interstitial callback, and
 * a tap passes the row's fields as string extras to the details activity.
 */
package com.cyritix.cricketline.Fantasy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.utils.ApiEndpoints;
import app.utils.NetworkUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import prefs.AppPrefs;

import app.ads.banner.NativeAdsHelper;

import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.AdsClass.Constant;
import com.cyritix.cricketline.R;
import com.bumptech.glide.Glide;

import base.BaseActivity;
import i3.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import p3.HttpClient;
import r3.Priority;
import t3.NetworkError;
import w3.JsonArrayListener;

public class LivePredictionExtendedActivityfantasy extends BaseActivity {

    /**
     * Filled by loadPredictions and passed by reference to ModelAdapter, so the adapter reads the
     * same list the activity appended to.
     */
    public List<PredictionModel> modelList;

    public ModelAdapter modelAdapter;
    public RecyclerView recyclerView;
    public String code;

    private RelativeLayout progressOverlay;
    private final String TAG = "MainActivity";
    public ImageView backBtn;


    /**
     * Must run after onCreate has bound progressOverlay, recyclerView and modelList, because the
     * missing-extras path and both callbacks use them.
     */
    public void loadPredictions() {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            code = bundle.getString("match_code");
        } else {
            progressOverlay.setVisibility(View.GONE);
            Toast.makeText(LivePredictionExtendedActivityfantasy.this, "We're Sorry! Please try again later", Toast.LENGTH_SHORT).show();
            onBackPressed();
            return;
        }

        HttpClient.post(ApiEndpoints.IPLPredictionsCategories)
                .addBodyParameter("code", code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONArray(new JsonArrayListener() {
                    @Override
                    public void onResponse(JSONArray response) {
                        // Each element needs every key read below. getInt and getString throw
                        // JSONException for a missing key, and getInt also throws for a
                        // non-numeric value; either case lands in the catch.
                        for (int i = 0; i < response.length(); i++) {
                            try {
                                Log.e("1452" , response.toString());
                                JSONObject jsonObject = response.getJSONObject(i);
                                int id = jsonObject.getInt("ID");
                                // Match_Code must be present and numeric to parse, but its value
                                // is not kept in the model.
                                int match_code = jsonObject.getInt("Match_Code");
                                String prediction_title = jsonObject.getString("Prediction_title");
                                String match_title = jsonObject.getString("Match_title");
                                String preview = jsonObject.getString("Preview");
                                String details = jsonObject.getString("Details");
                                String prediction_image = jsonObject.getString("Prediction_Image");
                                String prediction_image2 = jsonObject.getString("Prediction_Image2");
                                String prediction_image3 = jsonObject.getString("Prediction_Image3");
                                String logo = jsonObject.getString("Logo");
                                String date = jsonObject.getString("Date");
                                String count = jsonObject.getString("Counter");


                                PredictionModel model = new PredictionModel(id, prediction_title, match_title, preview, details, prediction_image, prediction_image2, prediction_image3, logo, date, count);
                                modelList.add(model);
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressOverlay.setVisibility(View.GONE);
                                onBackPressed();
                                Toast.makeText(LivePredictionExtendedActivityfantasy.this, "We are making some system upgrades, please try again later", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Progress is hidden once the whole array is read, an empty one too.
                        progressOverlay.setVisibility(View.GONE);
                        // A fresh adapter is built per response; with zero elements it reports
                        // zero items and the list stays empty.
                        modelAdapter = new ModelAdapter(LivePredictionExtendedActivityfantasy.this, modelList);
                        recyclerView.setAdapter(modelAdapter);
                    }

                    @Override
                    public void onError(NetworkError error) {
                        // A network failure takes the same exit as a parse failure: overlay
                        // hidden, toast, then the ad-gated back path.
                        progressOverlay.setVisibility(View.GONE);
                        Toast.makeText(LivePredictionExtendedActivityfantasy.this, "We are making some system upgrades, please try again later", Toast.LENGTH_SHORT).show();
                        onBackPressed();

                    }
                });
    }

    /**
     * Runs the platform back behaviour, which finishes this activity, and only once the
     * interstitial callback has fired.
     */
    public void back() {
        super.onBackPressed();
    }

    /**
     * The back key, the back button, load failures and the offline case all route through here, so
     * each of them waits for the ad-closed callback before leaving.
     */
    @Override
    public void onBackPressed() {

        AdsHelper ads = new AdsHelper();
        ads.showInterAds( LivePredictionExtendedActivityfantasy.this, new AdsHelper.AdClosedCallback() {
            @Override
            public void onAdClosed() {
                back();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_prediction_extended);


        progressOverlay = findViewById(R.id.relativeLayout_categories);


        RecyclerView view = findViewById(R.id.recycler_part_categories);

        backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerView = view;
        // A staggered grid with one vertical span lays the rows out as a plain single column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself on updates.
        recyclerView.setHasFixedSize(true);

        modelList = new ArrayList<>();

        recyclerView.setNestedScrollingEnabled(true);
        // Shown before the request starts; loadPredictions' callbacks are what hide it again.
        progressOverlay.setVisibility(View.VISIBLE);

        if (NetworkUtils.checkConnection(LivePredictionExtendedActivityfantasy.this)) {
            loadPredictions();
        } else {
            // Offline, nothing is requested; INVISIBLE hides the overlay but keeps its layout
            // space, unlike the GONE used on the load paths.
            progressOverlay.setVisibility(View.INVISIBLE);
            Toast.makeText(LivePredictionExtendedActivityfantasy.this, "No internet connection", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Same full-screen preference check as the details screen, with true as the default when
        // the key is unset.
        if (AppPrefs.getDefaultFile().getBoolean(Constant.FULL_SCREEN,true)) {
            getWindow().getDecorView().setSystemUiVisibility(4098);
        }


        try {
            // A failure in the native ad call is logged and swallowed so onResume still completes.
            new NativeAdsHelper().showNativeAds(this, null);

        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes immediately, bypassing the interstitial that the back key goes through.
        finish();
        return super.onSupportNavigateUp();
    }


    /**
     * Holds one parsed array element; every value is stored as read, with date and count kept as
     * text and id as an int until it is turned into a String extra.
     */
    public static class PredictionModel {
        public int id;
        public String prediction_title;
        public String match_title;
        public String preview;
        public String details;
        public String prediction_image;
        public String prediction_image2;
        public String prediction_image3;
        public String logo;
        public String date;
        public String count;

        public int getId() {

            return id;
        }

        public String getPrediction_title() {
            return prediction_title;
        }

        public String getMatch_title() {
            return match_title;
        }

        public String getPreview() {
            return preview;
        }

        public String getDetails() {
            return details;
        }

        public String getPrediction_image() {
            return prediction_image;
        }

        public String getPrediction_image2() {
            return prediction_image2;
        }

        public String getPrediction_image3() {
            return prediction_image3;
        }

        public String getLogo() {
            return logo;
        }

        public String getDate() {
            return date;
        }

        public String getCount() {
            return count;
        }

        /**
         * All parameters after id are Strings, so the call in onResponse must keep this exact
         * order or fields silently swap.
         */
        public PredictionModel(int id, String prediction_title, String match_title, String preview, String details,
                               String prediction_image, String prediction_image2, String prediction_image3,
                               String logo, String date, String count) {
            this.id = id;
            this.prediction_title = prediction_title;
            this.match_title = match_title;
            this.preview = preview;
            this.details = details;
            this.prediction_image = prediction_image;
            this.prediction_image2 = prediction_image2;
            this.prediction_image3 = prediction_image3;
            this.logo = logo;
            this.date = date;
            this.count = count;
        }

    }




    /**
     * A non-static inner class, so click handlers can show the interstitial on, and start
     * activities from, the enclosing activity.
     */
    public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ViewHolder> {
        public Context context;
        public List<PredictionModel> modelList;

        /**
         * Private, so instances come only from the enclosing activity once loading succeeds.
         */
        private ModelAdapter(Context context, List<PredictionModel> modelList) {
            this.context = context;
            this.modelList = modelList;
        }

        @Override
        public ModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row root's layout_ attributes from XML are not
            // resolved against the RecyclerView.
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.model_prediction_rank, null));
        }

        @Override
        public void onBindViewHolder(ModelAdapter.ViewHolder holder, final int position) {
            PredictionModel model = modelList.get(position);

            // Every row gets the same fixed header label, and the short preview, not the full
            // details, fills the description.
            holder.title.setText("Preview");
            // Concatenating with "" turns a null value into the text "null" instead of throwing.
            holder.category.setText("" + model.getPrediction_title());
            holder.details.setText("" + model.getPreview());
            holder.counter.setText(" " + model.getCount());
            holder.time.setText(" " + model.getDate());


            // getLogo() must not be null here; only a non-empty logo is loaded into the row, and
            // a recycled row without one is cleared of the last row's logo.
            if (!model.getLogo().equalsIgnoreCase("") && !model.getLogo().isEmpty()) {
                ImageLoader.Load(context, model.getLogo(), holder.image);
            } else {
                Glide.with(context).clear(holder.image);
            }

            // The listener is replaced on each bind and captures this bind's position. After the
            // ad closes it reads the entry at that index from modelList.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    new AdsHelper().showInterAds(LivePredictionExtendedActivityfantasy.this, new AdsHelper.AdClosedCallback() {
                        @Override
                        public void onAdClosed() {
                            Intent intent = new Intent(context, LivePredictionDetailsActivityfantasy.class);
                            // the details screen reads "ID" as a String
                            intent.putExtra("ID", String.valueOf(modelList.get(position).getId()));
                            intent.putExtra("prediction_title", modelList.get(position).getPrediction_title());
                            intent.putExtra("match_title", modelList.get(position).getMatch_title());
                            intent.putExtra("preview", modelList.get(position).getPreview());
                            intent.putExtra("details", modelList.get(position).getDetails());
                            intent.putExtra("prediction_image", modelList.get(position).getPrediction_image());
                            intent.putExtra("prediction_image2", modelList.get(position).getPrediction_image2());
                            intent.putExtra("prediction_image3", modelList.get(position).getPrediction_image3());
                            intent.putExtra("logo", modelList.get(position).getLogo());
                            intent.putExtra("date", modelList.get(position).getDate());
                            intent.putExtra("count", modelList.get(position).getCount());
                            startActivity(intent);
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the shared list's size at call time, so it matches whatever loadPredictions
            // appended before the adapter was set.
            return modelList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public TextView title, details, time, category, counter;
            public ImageView image;
            public LinearLayout cardView;

            /**
             * Each view is looked up once per inflated row and reused for every later bind of that
             * holder.
             */
            private ViewHolder(View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.title_news);
                details = itemView.findViewById(R.id.desc_news);
                time = itemView.findViewById(R.id.date_news);
                category = itemView.findViewById(R.id.category_news);
                image = itemView.findViewById(R.id.image_news);
                cardView = itemView.findViewById(R.id.card_news);
                counter = itemView.findViewById(R.id.counter_news);


            }
        }
    }

}
