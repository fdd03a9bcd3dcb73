/*
 * Shows one cricket match's live scorecard. On view creation it checks connectivity, wires the
 * views and adapters, then POSTs for the match JSON through a Volley queue and copies the reply
 * into header texts, team images and four RecyclerView lists. When AppConfig marks the match live,
 * a Handler runnable repeats the fetch every five seconds and a swipe triggers one too; otherwise
 * swiping is disabled and one fetch is made. The fields count, isSwiped and isAutoRefreshed are
 * shared by the timer, the swipe listener and the reply callbacks to decide when content is
 * hidden, which spinner shows and whether a tick may fetch.
 */
package app.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyritix.cricketline.R;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;

import app.adapters.BatsmenAdapter;
import app.adapters.BowlerAdapter;
import app.adapters.CommentariesAdapter;
import app.adapters.RecentAdapter;
import app.utils.ApiEndpoints;
import app.utils.AppConfig;
import app.utils.NetworkUtils;
import cricket.data.BattingStats;
import cricket.data.BowlerStats;
import cricket.data.RecentItem;
import cricket.data.ScoreUpdate;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything it shows is read from AppConfig when the view is built, not from fragment arguments.
 */
public class LiveScoreFragment extends Fragment {
    private View rootView;

    private TextView statusText, teamOneNameText, teamOneScoreText,
            teamTwoNameText, teamTwoScoreText, statusNoteText, venueText, tossText, partnershipText, runRateText, seriesNameText,noLiveText;

    private ImageView teamOneImage, teamTwoImage;
    private RecyclerView batsmenRecycler, bowlerRecycler, recentRecycler, commentariesRecycler;
    private NestedScrollView mainScrollView;
    /**
     * Each list here is the backing list handed to its adapter, so replies clear and refill these
     * same instances; assigning a new list would cut it off from the adapter.
     */
    private ArrayList<BattingStats> batsmenItems;
    private BatsmenAdapter batsmenAdapter;
    private ArrayList<BowlerStats> bowlerItems;
    private BowlerAdapter bowlerAdapter;
    private ArrayList<RecentItem> recentItems;
    private RecentAdapter recentAdapter;
    private ArrayList<ScoreUpdate> commentaryItems;
    private CommentariesAdapter commentariesAdapter;
    /**
     * Created with the fragment and bound to the looper of the thread that constructs it; it
     * carries the self-reposting polling runnable.
     */
    public final Handler handler = new Handler();
    private LinearLayout testingLinear;
    /**
     * Counts timer ticks and swipes. At 0 it marks the very first fetch, which hides the content
     * behind the progress bar, and while it stays under 10 replies still rewrite the team names
     * and series name.
     */
    private int count = 0;
    /**
     * Copied from AppConfig.isLive when the view is built; chooses between polling and a single
     * fetch.
     */
    private boolean isLive;
    private TextView recentText, commentariesText;
    private SwipeRefreshLayout swipeRefreshLayout;
    private String liveUrl;
    /**
     * Always false, so in the run-rate branch of a reply the live indicator is hidden whenever
     * isLive is true.
     */
    private final boolean firstTimer = false;
    private ProgressBar progressBar;
    private RequestQueue requestQueue;
    /**
     * Gate for timer ticks: true lets a tick fetch. A swipe sets it false, and any reply or error
     * sets it true again.
     */
    private boolean isAutoRefreshed = false;
    /**
     * True from a swipe until the next timer tick, so a fetch begun by a swipe hides the progress
     * bar and leaves the swipe layout's own indicator showing.
     */
    public boolean isSwiped = false;
    private LinearLayout liveStatusView;

    /**
     * Must run after findViewById, because it calls methods on the RecyclerView fields that method
     * fills; the adapters are built here but attached to their RecyclerViews only when a reply
     * arrives.
     */
    private void declareArrayListsAndAdapters(){
        Context context = getContext();
        batsmenItems = new ArrayList<>();
        bowlerItems = new ArrayList<>();
        recentItems = new ArrayList<>();
        commentaryItems = new ArrayList<>();

        // Create an instance of adapter
        batsmenAdapter = new BatsmenAdapter(batsmenItems, context);
        bowlerAdapter = new BowlerAdapter(bowlerItems, context);
        recentAdapter = new RecentAdapter(recentItems, context);
        commentariesAdapter = new CommentariesAdapter(commentaryItems, context);

        //settings up RecyclerView
        batsmenRecycler.setHasFixedSize(true);
        // Declares that adapter content changes never change each RecyclerView's own size, so
        // updates need not re-measure the RecyclerView itself.
        bowlerRecycler.setHasFixedSize(true);
        recentRecycler.setHasFixedSize(true);
        commentariesRecycler.setHasFixedSize(true);


        // Setting layout manager
        // This is mandatory part
        batsmenRecycler.setLayoutManager(new LinearLayoutManager(context));
        bowlerRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Recent items scroll horizontally; the other three lists scroll vertically.
        recentRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        commentariesRecycler.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Fills the view fields from rootView, so rootView must be inflated first; liveStatusView is
     * looked up separately in subContentView.
     */
    private void findViewById(){
        statusText = rootView.findViewById(R.id.fragment_live_score_status);
        teamOneNameText = rootView.findViewById(R.id.fragment_live_score_teamName1);
        teamOneScoreText = rootView.findViewById(R.id.fragment_live_score_teamScore1);
        teamTwoNameText = rootView.findViewById(R.id.fragment_live_score_teamName2);
        teamTwoScoreText = rootView.findViewById(R.id.fragment_live_score_teamScore2);
        statusNoteText = rootView.findViewById(R.id.fragment_live_score_status_note);
        teamOneImage = rootView.findViewById(R.id.fragment_live_score_image1);
        teamTwoImage = rootView.findViewById(R.id.fragment_live_score_image2);
        batsmenRecycler = rootView.findViewById(R.id.fragment_live_score_batsmen_recyclerview);
        bowlerRecycler = rootView.findViewById(R.id.fragment_live_score_bowlering_recyclerview);
        recentRecycler = rootView.findViewById(R.id.fragment_live_score_recent_recyclerview);
        commentariesRecycler = rootView.findViewById(R.id.fragment_live_score_commentaries_recyclerview);
        partnershipText = rootView.findViewById(R.id.fragment_live_score_current_partnership);
        runRateText = rootView.findViewById(R.id.fragment_live_score_crr);
        venueText = rootView.findViewById(R.id.fragment_live_score_venue);
        tossText = rootView.findViewById(R.id.fragment_live_score_toss);
        progressBar = rootView.findViewById(R.id.progressBar);
        mainScrollView = rootView.findViewById(R.id.fragment_live_score_main);
        seriesNameText = rootView.findViewById(R.id.fragment_live_score_series_name);
        noLiveText = rootView.findViewById(R.id.fragment_live_score_series_no_live);
        testingLinear = rootView.findViewById(R.id.testingLinear);
        swipeRefreshLayout = rootView.findViewById(R.id.fragment_live_score_refresh);
        recentText = rootView.findViewById(R.id.fragment_live_score_recent_text);
        commentariesText = rootView.findViewById(R.id.fragment_live_score_commentaries_text);
    }

    /**
     * Shown instead of building the screen when there is no connection. The dialog cannot be
     * cancelled by back or an outside tap, and its one button finishes the hosting activity.
     */
    private void noInternetConnection(String title, String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        builder.setNegativeButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                getActivity().finish();
            }
        });
        builder.show();
    }

    /**
     * Starts polling. The first tick runs 100 ms after this call and each tick reposts itself 5000
     * ms later, so ticks land near 0.1 s, 5.1 s, 10.1 s and onward until the handler's pending
     * messages are removed.
     */
    private void refreshing()  {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each tick clears the swipe flag, so only a fetch begun by a swipe before the
                // next tick keeps the progress bar hidden.
                isSwiped = false;
                if (isAutoRefreshed)
                    newLiveMatchRefresh();
                // Incremented after the fetch call, so the first tick fetches with count 0. At the
                // tenth tick, near 45.1 s, count goes from 9 to 10 and replies arriving after that
                // leave the names unchanged; swipes add to count too and bring that point sooner.
                count += 1;
                handler.postDelayed(this, 5000);
            }
        }, 100);
        // Registered only on the live path; the non-live path disables the gesture instead.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe turns auto-fetching off, so ticks keep counting without fetching until
                // its reply or error sets isAutoRefreshed back to true.
                isSwiped = true;
                count += 1;
                isAutoRefreshed = false;
                newLiveMatchRefresh();
            }
        });
    }

    /**
     * Order matters: the queue and all view fields must exist before refreshing or
     * newLiveMatchRefresh touch them. The chained assignment seeds isLive and isAutoRefreshed from
     * the same flag, so in live mode the first tick may fetch.
     */
    private void subContentView(){
        liveStatusView = rootView.findViewById(R.id.liveStatusView);
        liveUrl = AppConfig.liveUrl;
        requestQueue = Volley.newRequestQueue(getContext());
        findViewById();
        declareArrayListsAndAdapters();
        isAutoRefreshed = isLive = AppConfig.isLive;
        if(isLive) {
            refreshing();
        }
        else {
            // A non-live match gets one fetch, with no timer and no swipe refresh.
            swipeRefreshLayout.setEnabled(false);
            newLiveMatchRefresh();
        }
    }

    /**
     * Builds a POST body holding url and key and queues it. The progress bar is shown first and
     * hidden again at once for swipe-started fetches.
     */
    public void newLiveMatchRefresh(){
        progressBar.setVisibility(View.VISIBLE);
        // Only the first fetch hides the content, so the screen shows just the progress bar until
        // a reply makes the swipe layout visible again.
        if(count == 0){
            swipeRefreshLayout.setVisibility(View.GONE);
        }
        if(isSwiped)
            progressBar.setVisibility(View.GONE);
        // A fragment without an activity sends no request.
        if(getActivity() != null){
            JSONObject params = new JSONObject();
            try {
                params.put("url",liveUrl);
                params.put("key", AppConfig.api_key);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                    ApiEndpoints.liveScrDtls, params, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // Set before any parsing, so a JSONException below still lets the timer fetch
                    // again.
                    isAutoRefreshed = true;
                    try{
                        // The lists are cleared and their adapters told together, when the reply
                        // arrives, so a layout meanwhile never sees a count the adapter didn't give.
                        batsmenItems.clear();
                        bowlerItems.clear();
                        commentaryItems.clear();
                        recentItems.clear();
                        batsmenAdapter.notifyDataSetChanged();
                        bowlerAdapter.notifyDataSetChanged();
                        commentariesAdapter.notifyDataSetChanged();
                        recentAdapter.notifyDataSetChanged();
                        // Any missing key or wrong type throws JSONException and jumps to the
                        // catch, leaving the lists cleared or partly refilled.
                        JSONObject scorecard = response.getJSONObject("scorecard");
                        // Html.fromHtml drops markup and decodes entities, and String.valueOf
                        // turns the result into plain text.
                        String title = String.valueOf(Html.fromHtml(scorecard.getString("title")));
                        String status = scorecard.getString("status");
                        String image1Url = scorecard.getString("image1");
                        String shortName1 = scorecard.getString("shortName1");
                        String teamScore1 = String.valueOf(Html.fromHtml(scorecard.getString("teamScore1")));
                        String image2Url = scorecard.getString("image2");
                        String shortName2 = scorecard.getString("shortName2");
                        String teamScore2 = String.valueOf(Html.fromHtml(scorecard.getString("teamScore2")));
                        String statusNote = scorecard.getString("status_note");
                        String seriesName = String.valueOf(Html.fromHtml(scorecard.getString("seriesName")));
                        // Only early replies set the names and series; see the count field.
                        if(count < 10) {
                            teamOneNameText.setText(shortName1);
                            teamTwoNameText.setText(shortName2);
                            seriesNameText.setText(seriesName);
                        }
                        statusText.setText(status);
                        // Glide and the views below need an attached fragment; a reply that
                        // arrives after detaching updates only the status text above.
                        if(getActivity() != null) {
                            Glide.with(getContext()).load(image1Url).placeholder(R.drawable.noti_icon11).into(teamOneImage);
                            Glide.with(getContext()).load(image2Url).placeholder(R.drawable.noti_icon11).into(teamTwoImage);
                            teamOneScoreText.setText(teamScore1);
                            teamTwoScoreText.setText(teamScore2);
                            statusNoteText.setText(statusNote);
                            // Selecting the series text lets a marquee-ellipsized TextView scroll;
                            // whether it marquees depends on the layout.
                            seriesNameText.setSelected(true);
                            // Compares the status text exactly, case included; any other value is
                            // shown in noLiveText and the live indicator is hidden.
                            if(status.equals("Live")) {
                                liveStatusView.setVisibility(View.VISIBLE);
                                noLiveText.setText("");
                            }
                            else {
                                liveStatusView.setVisibility(View.GONE);
                                noLiveText.setText(status);
                            }
                            JSONArray battingArray = response.getJSONArray("batting");
                            for (int i = 0; i < battingArray.length(); i++) {
                                JSONObject jsonObject = battingArray.getJSONObject(i);
                                batsmenItems.add(new BattingStats(jsonObject.getString("batsmen"),
                                        jsonObject.getString("r"), jsonObject.getString("b"),
                                        jsonObject.getString("4s"), jsonObject.getString("6s"),
                                        jsonObject.getString("sr")));
                            }
                            // An empty batting list still shows one zero row labelled Player, so
                            // the table is never blank; bowling does the same below.
                            if(battingArray.length() == 0){
                                batsmenItems.add(new BattingStats("Player", "0", "0", "0", "0", "0"));
                            }
                            batsmenRecycler.setAdapter(batsmenAdapter);
                            batsmenAdapter.notifyDataSetChanged();

                            // The key is read as spelled here; a reply without it throws, and
                            // parsing ends before the basic info is shown.
                            JSONArray bowlingArray = response.getJSONArray("bowlerling");
                            for (int x = 0 ; x < bowlingArray.length(); x++){
                                JSONObject jsonObject = bowlingArray.getJSONObject(x);
                                bowlerItems.add(new BowlerStats(
                                        jsonObject.getString("bowlerName"),
                                        jsonObject.getString("o"),
                                        jsonObject.getString("m"),
                                        jsonObject.getString("r"),
                                        jsonObject.getString("w"),
                                        jsonObject.getString("econ")));
                            }
                            if(bowlingArray.length() == 0) {
                                bowlerItems.add(new BowlerStats("Player", "0", "0", "0", "0", "0"));
                            }
                            bowlerRecycler.setAdapter(bowlerAdapter);
                            bowlerAdapter.notifyDataSetChanged();

                            // Repeats the live/non-live choice made above, except that with no
                            // batting and no bowling rows both the indicator and the note are
                            // hidden; with either present the note is made visible again.
                            if(battingArray.length() == 0 && bowlingArray.length() == 0){
                                liveStatusView.setVisibility(View.GONE);
                                noLiveText.setVisibility(View.GONE);
                            }
                            else {
                                noLiveText.setVisibility(View.VISIBLE);
                                if (status.equals("Live")) {
                                    liveStatusView.setVisibility(View.VISIBLE);
                                    noLiveText.setText("");
                                } else {
                                    liveStatusView.setVisibility(View.GONE);
                                    noLiveText.setText(status);
                                }

                            }


                            JSONObject basic_info = response.getJSONObject("basic_info");
                            String curPart = basic_info.getString("current_partnership");
                            String crr = basic_info.getString("crr");
                            // Android's org.json getString returns the text null for a JSON null,
                            // so both that and an empty string mean no run rate. This branch
                            // blanks the partnership and rate and leaves the commentary and recent
                            // lists empty.
                            if(crr.equals("null") || crr.isEmpty()) {
                                partnershipText.setText("");
                                runRateText.setText("");
                                JSONArray commentariesArray = response.getJSONArray("commentaries_info");
                                commentariesRecycler.setAdapter(commentariesAdapter);
                                commentariesAdapter.notifyDataSetChanged();
                                int ComItemsSize = commentaryItems.size();
                                JSONArray recentArray = response.getJSONArray("recent_info");
                                recentRecycler.setAdapter(recentAdapter);
                                recentAdapter.notifyDataSetChanged();
                                int recItemsSize = recentItems.size();
                                JSONObject match_info = response.getJSONObject("matchDtls_info");
                                String venString = match_info.getString("venue");
                                String tossString = match_info.getString("toss");
                                venueText.setText("Venue: " + venString);
                                tossText.setText(Html.fromHtml(tossString));
                                // Ends a swipe's spinner and reveals the content hidden by the
                                // first fetch; the other branch closes with the same three steps.
                                swipeRefreshLayout.setRefreshing(false);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                            }
                            else{
                                partnershipText.setText(curPart);
                                runRateText.setText(crr);
                                JSONArray commentariesArray = response.getJSONArray("commentaries_info");
                                // Rows are added in reply order. The list was emptied at the top
                                // of onResponse, so each reply replaces the commentary instead of
                                // appending to it.
                                for (int r = 0; r < commentariesArray.length(); r++){
                                    JSONObject object = commentariesArray.getJSONObject(r);
                                    commentaryItems.add(new ScoreUpdate(
                                            object.getString("score"),
                                            object.getString("ovb"),
                                            object.getString("text")
                                    ));
                                }
                                commentariesRecycler.setAdapter(commentariesAdapter);
                                commentariesAdapter.notifyDataSetChanged();
                                // The commentaries text is shown only when no commentary arrived;
                                // the recent text below works the same way.
                                if(commentaryItems.size() != 0){
                                    commentariesText.setVisibility(View.GONE);
                                }
                                else{
                                    commentariesText.setVisibility(View.VISIBLE);
                                }
                                JSONArray recentArray = response.getJSONArray("recent_info");
                                for (int r = 0; r < recentArray.length(); r++){
                                    JSONObject jsonObject = recentArray.getJSONObject(r);
                                    // Each recent entry carries only its rcnt text.
                                    recentItems.add(new RecentItem(jsonObject.getString("rcnt")));
                                }
                                recentRecycler.setAdapter(recentAdapter);
                                recentAdapter.notifyDataSetChanged();
                                if(recentItems.size() != 0){
                                    recentText.setVisibility(View.GONE);
                                }
                                else{
                                    recentText.setVisibility(View.VISIBLE);
                                }
                                JSONObject match_info = response.getJSONObject("matchDtls_info");
                                final String venString = match_info.getString("venue");
                                final String tossString = match_info.getString("toss");
                                venueText.setText("Venue: " + venString);
                                tossText.setText(Html.fromHtml(tossString));
                                swipeRefreshLayout.setRefreshing(false);
                                swipeRefreshLayout.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                // Since firstTimer is always false, every live-mode reply with a
                                // run rate ends with the live indicator hidden, overriding the
                                // choice made earlier in the same reply.
                                if (isLive) {
                                    if(!firstTimer){
                                        liveStatusView.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }catch (JSONException e){
                        // On a parse failure only the progress bar is hidden; isAutoRefreshed was
                        // already set, so polling carries on.
                        e.printStackTrace();
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A failed request leaves the screen through the activity's back handling,
                    // hides the content and spinner, and re-enables ticks so polling can retry if
                    // the fragment stays.
                    error.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                    swipeRefreshLayout.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    isAutoRefreshed = true;
                }
            });
            // The queue belongs to this view alone, so onDestroyView can cancel exactly these
            // requests.
            requestQueue.add(jsonObjectRequest);

        }
    }


    /**
     * The system needs a public no-argument constructor to recreate the fragment.
     */
    public LiveScoreFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment returns it and the container adds it.
        rootView = inflater.inflate(R.layout.crick_main_frag_live_score, container, false);
        // Without a connection the view fields, queue and timer are never set up, and only the
        // dialog is shown.
        if(NetworkUtils.checkConnection(getContext())) {
            subContentView();
        }
        else {
            noInternetConnection(AppConfig.noInternetTitle, AppConfig.noInternetMessage);
        }
        return rootView;
    }

    /** The view's polling and requests end with it; a new view starts them again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this handler's pending messages whose what is 0, the value postDelayed uses for
        // the polling runnable.
        handler.removeMessages(0);
        // Null when the view was built without a connection, since subContentView never ran.
        if (requestQueue != null) {
            // The predicate accepts every request, so all queued and in-flight requests on this
            // queue are cancelled and their replies are not delivered.
            requestQueue.cancelAll(request -> true);
            requestQueue.stop();
        }
    }

}
