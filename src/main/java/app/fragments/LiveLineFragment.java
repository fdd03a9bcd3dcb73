/*
 * Shows a live cricket score and keeps it current by polling a live-line request once a second
 * while the fragment is resumed. Each reply's first item carries two JSON strings, from which Gson
 * yields AppConfig and RunData, and their values are written into the TextViews bound by
 * mInitResources. callAPI starts the poll from onCreateView and onResume, and stopTimer ends it
 * from onPause and onStop; a pull to refresh sends the same request once. Both reply paths update
 * previous_score and scoreChanged before calling setData, which paints the last six balls and, on
 * a new score, animates it, speaks it and flashes a short pop-up.
 */
package app.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyritix.cricketline.Crick_Start_ActI;
import com.cyritix.cricketline.My_Application_C_Crick;
import com.cyritix.cricketline.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import app.animation.CustomBounceInterpolator;
import cricket.data.AppConfig;
import cricket.data.ConfigResponse;
import cricket.data.RunData;
import cricket.data.RunDataResponse;
import cricket.model.LiveLineItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance keeps its non-view fields across pause and resume, so score tracking, banner names
 * and dialogs outlive each polling run, while every onCreateView rebinds all views through
 * mInitResources.
 */
public class LiveLineFragment extends BaseFragment {

    public Context context;
    private View rootView;
    public View boundView;
    /**
     * Taken from My_Application_C_Crick in onCreateView; before that, mSetSharedData returns
     * without storing footer values.
     */
    public SharedPreferences preferences;

    public LinearLayout mainLayout;
    public TextView adContent, summary, favourite, rateB, sessionOver;
    private TextView teamA, teamB;
    public TextView scoreA, drawRateB, drawRateA;
    public TextView scoreB, scoreText, liveText, testTeamB, testTeamA, testTeamARate1, testTeamARate2, testTeamBRate1, testTeamBRate2;
    public TextView oversA;

    /**
     * Filled left to right from the dash-separated last-six-balls string in setData; a position
     * with no part in the latest string keeps the text and background it had before.
     */
    private TextView firstBall, secondBall, thirdBall, fourthBall, fifthBall, sixthBall;


    public TextView oversB, rateA;
    public TextView currentRunRate, requiredRunRate, title, strikerBatsman, batsman, session, sessionB, sessionRuns, sessionBalls;
    public TextView nonStrikerSixes, strikerSixes, nonStrikerFours, strikerFours, srStriker, srOther;
    public ImageView teamAImage, teamBImage;
    public LinearLayout odiLayout, testLayout;
    public LinearLayout playersCard;
    public LinearLayout sixBallsLayout;
    public TextView strikerRuns, strikerBalls, nonStrikerRuns, nonStrikerBalls, target;
    public TextView bowlerStatus;
    public SwipeRefreshLayout swipeView;
    /**
     * Handle for the repeating poll; stopTimer cancels it before shutting the scheduler down, and
     * callAPI replaces it each time it creates a new scheduler.
     */
    private ScheduledFuture<?> scheduledFuture;
    public CheckBox speaker;
    /**
     * Copied from the speaker checkbox on each click; textToSpeech speaks only while it is true,
     * so speech stays off until the box is checked.
     */
    public boolean isSpeak = false;
    public int tickCount = 0;
    private NestedScrollView scrollView;
    /**
     * Created in onResume and shut down in onPause, so a fresh engine is built each time the
     * fragment comes back; it is null until the first onResume.
     */
    public TextToSpeech textToSpeechEngine;
    public Animation bounceAnimation;
    /**
     * Loaded in mInitResources; setData checks it for null and, while it is null, a score change
     * brings no animation, no speech and no pop-up.
     */
    private Animation blinkAnimation;
    public int appCurrentVersion;
    /**
     * Banner names last handed to Glide. Each reply compares its names with these, so an image is
     * fetched only when the name changes; the empty start value means the first non-empty team A
     * name always loads.
     */
    public String teamABannerUrl = "", teamBBannerUrl = "";
    /**
     * Non-null exactly while a poll is scheduled: callAPI creates it only when it is null, and
     * stopTimer shuts it down and sets it back to null.
     */
    private ScheduledExecutorService scheduler;
    /**
     * Each holds the most recent pop-up of its kind, or null if that kind was never shown; the
     * Dialoge_ methods replace them, and setData's delayed closes and onDestroy dismiss whatever
     * they hold at that moment.
     */
    public AlertDialog dialog_four, dialog_six, dialog_out, dialog_over;
    /** Closes the pop-ups; onDestroy drops its pending closes and closes them itself. */
    private final Handler popupHandler = new Handler();
    /**
     * Written by each poll or refresh reply just before setData reads it; it keeps the last
     * reply's verdict until the next reply arrives.
     */
    public boolean scoreChanged;

    /**
     * Fills the score banner from one reply's AppConfig: score and team names first, then the
     * last-six-balls row, and last the action on scoreChanged, which the caller must have set for
     * this same reply. Both the poll and refresh handlers call it on the main thread, and only
     * when the score is non-empty.
     */
    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public void setData(AppConfig info) {

        Log.e("ghjgjjjjjjjjjj", info.getScore() + "");
        Log.e("lastballs", info.getLast6Balls() + "");
        scoreText.setText(info.getScore());
        teamA.setText(info.getTeamA());
        teamB.setText(info.getTeamB());


        // The check as a whole passes exactly when the string is non-null, since TextUtils.isEmpty
        // treats null as empty. "1-4-w-0-6-wb" splits into six parts, one per view; "1-4-w"
        // changes only the first three views. String.split drops trailing empty parts, so "------"
        // gives an empty array and the length check leaves all six views untouched.
        if (info.getLast6Balls() != null || !TextUtils.isEmpty(info.getLast6Balls())) {
            String[] lastSixBalls = info.getLast6Balls().split("-");
            Log.e("6_balls", info.getLast6Balls());
            if (lastSixBalls.length > 0) {
                Log.e("6_balls_01", lastSixBalls[0].toLowerCase());
                // Text is shown in lower case, so "W" in the reply appears as "w"; the colour
                // checks below ignore case and pick the same drawable either way.
                firstBall.setText(lastSixBalls[0].toLowerCase());

                // Each part picks its background by a case-insensitive match: "w" gets
                // ball_four12, "6" ball_three12, "4" ball_four, "wb" ball_two12, and anything
                // else, such as "0" or "2", gets ball_one12. The same chain is repeated for all
                // six positions, so a new ball kind or drawable has to be added in each of the six
                // copies to keep the row consistent.
                if (lastSixBalls[0].equalsIgnoreCase("w")) {
                    firstBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                } else if (lastSixBalls[0].equalsIgnoreCase("6")) {
                    firstBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                } else if (lastSixBalls[0].equalsIgnoreCase("4")) {
                    firstBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                } else if (lastSixBalls[0].equalsIgnoreCase("wb")) {
                    firstBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));


                } else {
                    firstBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                }

                // Each later position is guarded by the array length, so a string with fewer than
                // six parts updates only that many views and never reads past the end; parts after
                // the sixth are ignored.
                if (lastSixBalls.length > 1) {
                    Log.e("6_balls_02", lastSixBalls[1].toLowerCase());
                    secondBall.setText(lastSixBalls[1].toLowerCase());

                    if (lastSixBalls[1].equalsIgnoreCase("w")) {
                        secondBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (lastSixBalls[1].equalsIgnoreCase("6")) {
                        secondBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (lastSixBalls[1].equalsIgnoreCase("4")) {
                        secondBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (lastSixBalls[1].equalsIgnoreCase("wb")) {
                        secondBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        secondBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }
                if (lastSixBalls.length > 2) {
                    Log.e("6_balls_03", lastSixBalls[2].toLowerCase());
                    thirdBall.setText(lastSixBalls[2].toLowerCase());

                    if (lastSixBalls[2].equalsIgnoreCase("w")) {
                        thirdBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (lastSixBalls[2].equalsIgnoreCase("6")) {
                        thirdBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (lastSixBalls[2].equalsIgnoreCase("4")) {
                        thirdBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (lastSixBalls[2].equalsIgnoreCase("wb")) {
                        thirdBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        thirdBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }
                if (lastSixBalls.length > 3) {
                    Log.e("6_balls_04", lastSixBalls[3].toLowerCase());
                    fourthBall.setText(lastSixBalls[3].toLowerCase());

                    if (lastSixBalls[3].equalsIgnoreCase("w")) {
                        fourthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (lastSixBalls[3].equalsIgnoreCase("6")) {
                        fourthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (lastSixBalls[3].equalsIgnoreCase("4")) {
                        fourthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (lastSixBalls[3].equalsIgnoreCase("wb")) {
                        fourthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        fourthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }

                }
                if (lastSixBalls.length > 4) {
                    Log.e("6_balls_05", lastSixBalls[4].toLowerCase());
                    fifthBall.setText(lastSixBalls[4].toLowerCase());


                    if (lastSixBalls[4].equalsIgnoreCase("w")) {
                        fifthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (lastSixBalls[4].equalsIgnoreCase("6")) {
                        fifthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (lastSixBalls[4].equalsIgnoreCase("4")) {
                        fifthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (lastSixBalls[4].equalsIgnoreCase("wb")) {
                        fifthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        fifthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }

                }
                if (lastSixBalls.length > 5) {
                    Log.e("6_balls_06", lastSixBalls[5].toLowerCase());
                    sixthBall.setText(lastSixBalls[5].toLowerCase());

                    if (lastSixBalls[5].equalsIgnoreCase("w")) {
                        sixthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (lastSixBalls[5].equalsIgnoreCase("6")) {
                        sixthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (lastSixBalls[5].equalsIgnoreCase("4")) {
                        sixthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (lastSixBalls[5].equalsIgnoreCase("wb")) {
                        sixthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        sixthBall.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }

                }
            }
        }

        // Runs only for the first reply and for replies whose score differs from the last one. The
        // bounce interpolator, amplitude 0.1 and frequency 15, is set anew on the shared blink
        // animation before it restarts on scoreText, and the score goes to textToSpeech. The null
        // check skips animation, speech and pop-up alike.
        if (scoreChanged) {
            if (blinkAnimation != null) {
                double mBounceAmplitude = 0.1;
                double mFrequency = 15;
                blinkAnimation.setInterpolator(new CustomBounceInterpolator(mBounceAmplitude, mFrequency)); // Custom interpolator
                scoreText.startAnimation(blinkAnimation);
                textToSpeech(info.getScore());

                // These exact, case-sensitive comparisons choose at most one pop-up. Change
                // detection ignores case, so a move from "Over" to "over" counts as a change and
                // is spoken, yet shows no pop-up because only "Over" matches here. Scores such as
                // "1" or "4" animate and are spoken but never show a pop-up.
                if (info.getScore().equals("4-4-4")) {
                    Dialoge_Four();
                    // The Handler was made with the fragment, on the UI thread. The dismiss
                    // reads the dialog field when it fires, so if a newer pop-up of the same kind
                    // has replaced it, the newer one is closed.
                    popupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_four.dismiss();
                        }
                    }, 1700);
                } else if (info.getScore().equals("6-6-6")) {
                    Dialoge_Six();
                    popupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_six.dismiss();
                        }
                    }, 1700);
                } else if (info.getScore().equals("wicket")) {
                    Dialoge_Out();
                    popupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_out.dismiss();
                        }
                    }, 1700);
                } else if (info.getScore().equals("Over")) {
                    Dialoge_Over();
                    popupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_over.dismiss();
                        }
                    }, 1500);
                }
            }
        } else {
            // With no change, any blink still running on scoreText is cleared, so the score
            // animates only on the reply that brought it. The pulse started by
            // startBounceAnimation is a property animator and is not touched by clearAnimation.
            if (blinkAnimation != null) {
                scoreText.clearAnimation();
            }

        }
    }

    /**
     * Builds a new dialog on every call, inflating dialoge_six into an AlertDialog with the
     * traparentdialog2 theme, and stores it in dialog_six in place of any earlier one.
     * Gravity.FILL lets the window fill the available space, and a tap outside closes it before
     * setData's timed close fires; dismissing it again then has no effect. getContext must be
     * non-null, so it has to run while the fragment is attached.
     */
    public void Dialoge_Six() {
        AlertDialog.Builder notificationmsg = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_six, null);

        notificationmsg.setView(dialogLayout);
        dialog_six = notificationmsg.create();

        dialog_six.getWindow().setGravity(Gravity.FILL);

        dialog_six.setCanceledOnTouchOutside(true);

        dialog_six.show();
    }

    /**
     * Same steps as Dialoge_Six with the dialoge_four layout; setData calls it for the score
     * "4-4-4" and closes it after 1700 ms.
     */
    public void Dialoge_Four() {
        AlertDialog.Builder notificationmsg = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_four, null);

        notificationmsg.setView(dialogLayout);
        dialog_four = notificationmsg.create();

        dialog_four.getWindow().setGravity(Gravity.FILL);

        dialog_four.setCanceledOnTouchOutside(true);

        dialog_four.show();
    }

    /**
     * Same steps with the dialoge_out layout, shown for the score "wicket" and closed after 1700
     * ms.
     */
    public void Dialoge_Out() {
        AlertDialog.Builder notificationmsg = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_out, null);

        notificationmsg.setView(dialogLayout);
        dialog_out = notificationmsg.create();

        dialog_out.getWindow().setGravity(Gravity.FILL);

        dialog_out.setCanceledOnTouchOutside(true);

        dialog_out.show();
    }

    /**
     * Same steps with the dialoge_over layout, shown for "Over" and closed sooner, after 1500 ms.
     */
    public void Dialoge_Over() {
        AlertDialog.Builder notificationmsg = new AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_over, null);

        notificationmsg.setView(dialogLayout);
        dialog_over = notificationmsg.create();

        dialog_over.getWindow().setGravity(Gravity.FILL);

        dialog_over.setCanceledOnTouchOutside(true);

        dialog_over.show();


    }

    public boolean dialogShown = false; // Initialize as not shown


    /**
     * Fragments need a public constructor with no arguments so the framework can recreate them;
     * all setup happens in onCreateView and onResume.
     */
    public LiveLineFragment() {
    }

    /**
     * Fields on the fragment instance, so they survive stopTimer and a later callAPI: after a
     * pause and resume, the first reply counts as a change only if the score moved meanwhile.
     * new_score only holds the latest score during the comparison.
     */
    public String new_score = "", previous_score = "";

    /**
     * Starts the one-second poll unless it is already running. The synchronized modifier and the
     * null check on scheduler keep onCreateView and onResume from starting two schedulers. With
     * no network at call time nothing is scheduled, and polling stays off until the next onResume.
     * Once started, ticks keep coming when the network drops; each such tick just sends no
     * request.
     */
    private synchronized void callAPI() {

        appCurrentVersion = 12;

        // Without an attached activity the method does nothing and scheduler stays null, so a
        // later call can still start polling.
        if (getActivity() != null) {
            if (!isNetworkAvailable()) {
                showToast("No internet! Please try again");
                return;
            }


            if (scheduler == null) {
                Log.e("mScheduler ", " CALLED ");
                // One worker thread runs the ticks. Each tick only hands a runnable to the UI
                // thread and returns, so a slow network never delays the next tick on this
                // executor.
                scheduler = Executors.newSingleThreadScheduledExecutor();
                // Poll the live line every second
                scheduledFuture = scheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        // This check runs on the executor's thread; with no activity the tick does
                        // nothing, and ticks keep coming until stopTimer cancels them.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    tickCount++;
                                    try {
                                        // Checked again on the UI thread because the fragment can
                                        // detach between posting this runnable and running it; the
                                        // view writes that follow all happen on the main thread.
                                        if (getActivity() == null) return;
                                        if (isNetworkAvailable()) {
                                            HashMap<String, String> data = new HashMap<String, String>();
                                            // CPL_MatchId is read on every tick, so a change to
                                            // that static field switches the match from the next
                                            // request on.
                                            data.put("MatchId", Crick_Start_ActI.CPL_MatchId + "");
                                            // enqueue returns at once and Retrofit delivers the
                                            // callback on the main thread, so each tick starts a
                                            // new request without waiting for the previous one;
                                            // when replies take longer than a second, several can
                                            // be in flight, and each is applied in the order it
                                            // arrives.
                                            mGetRetroObject(baseURL()).getLiveLineDetail(data).enqueue(new Callback<ArrayList<LiveLineItem>>() {
                                                @Override
                                                public void onFailure(Call<ArrayList<LiveLineItem>> call, Throwable t) {
                                                    // A failed call only calls hideProgress and logs;
                                                    // the views keep the last reply's values, and the
                                                    // next tick tries again a second later.
                                                    hideProgress(swipeView);
                                                    Log.e("onFailure ", t.getMessage() + "");
                                                }

                                                @Override
                                                public void onResponse(Call<ArrayList<LiveLineItem>> call, Response<ArrayList<LiveLineItem>> response) {
                                                    try {
                                                        // Only status 200 is handled; any other code leaves
                                                        // the views as they were and does not call
                                                        // hideProgress.
                                                        if (response.code() == 200) {

                                                            // Only the first list item is read, and its Jsondata
                                                            // string is parsed before the null check below. An
                                                            // empty list or an unparseable string throws into
                                                            // the outer catch, which calls hideProgress and
                                                            // leaves the screen unchanged.
                                                            ConfigResponse configResponse = new Gson().fromJson(response.body().get(0).getJsondata(), ConfigResponse.class);
                                                            // appversion must parse as an int: a null or
                                                            // non-numeric value throws here, and the whole reply
                                                            // is dropped before any view is written.
                                                            int databaseAppVersion = Integer.parseInt(configResponse.getJsonData().getAppversion());

                                                            // Both JSON strings must be present for anything to
                                                            // be shown; if either is null the handler ends
                                                            // without touching the views or calling
                                                            // hideProgress.
                                                            if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {

                                                                AppConfig info = configResponse.getJsonData();
                                                                Log.e("hghjhjkj", info.getLast6Balls() + "");

                                                                RunDataResponse runsResponse = new Gson().fromJson(response.body().get(0).getJsonruns(), RunDataResponse.class);
                                                                RunData runData = runsResponse.getJsonRunData();
                                                                // Fours and sixes for both batsmen are written
                                                                // first, straight from the reply, so they stay
                                                                // updated even if a later step in this handler
                                                                // throws.
                                                                strikerFours.setText(info.getStrikerFours());
                                                                nonStrikerFours.setText(info.getNonStrikerFours());
                                                                strikerSixes.setText(info.getStrikerSixes());
                                                                nonStrikerSixes.setText(info.getNonStrikerSixes());
                                                                // Only a match type of "Test", in any case, shows
                                                                // the Test layout and fills its team, rate and draw
                                                                // fields; any other type, including an empty one,
                                                                // shows the ODI layout and leaves the Test fields
                                                                // with their last text. A null match type throws and
                                                                // skips the rest of the reply.
                                                                if (info.getMatchtype().equalsIgnoreCase("Test")) {
                                                                    odiLayout.setVisibility(View.GONE);
                                                                    testLayout.setVisibility(View.VISIBLE);
                                                                    testTeamA.setText(info.getTestTeamA());
                                                                    testTeamB.setText(info.getTestTeamB());
                                                                    testTeamARate1.setText(info.getTestTeamARate1());
                                                                    testTeamARate2.setText(info.getTestTeamARate2());
                                                                    testTeamBRate1.setText(info.getTestTeamBRate1());
                                                                    testTeamBRate2.setText(info.getTestTeamBRate2());
                                                                    drawRateA.setText(info.getTestDrawRate1());
                                                                    drawRateB.setText(info.getTestDrawRate2());
                                                                } else {
                                                                    testLayout.setVisibility(View.GONE);
                                                                    odiLayout.setVisibility(View.VISIBLE);
                                                                }

                                                                // An empty previous_score means no score has been
                                                                // seen yet, so the first reply always counts as a
                                                                // change. After that scoreChanged is true only when
                                                                // the score text differs, ignoring case, from the
                                                                // last one. setData uses the flag to animate, speak
                                                                // and show a pop-up once per change instead of every
                                                                // second.
                                                                if (previous_score.equalsIgnoreCase("")) {
                                                                    scoreChanged = true;
                                                                    previous_score = info.getScore();
                                                                } else {
                                                                    new_score = info.getScore();
                                                                    if (new_score.equalsIgnoreCase(previous_score)) {
                                                                        scoreChanged = false;
                                                                    } else {
                                                                        scoreChanged = true;
                                                                        previous_score = info.getScore();
                                                                    }
                                                                }

                                                                // Ad content is shown only when non-empty; an empty
                                                                // or null value hides the view and leaves its old
                                                                // text in place, just not visible.
                                                                if (!TextUtils.isEmpty(info.getCricketexpertAdcontent())) {
                                                                    adContent.setVisibility(View.VISIBLE);
                                                                    adContent.setText(info.getCricketexpertAdcontent());
                                                                } else {
                                                                    adContent.setVisibility(View.GONE);
                                                                }


                                                                if ((info.getScore().contains("break") || info.getScore().contains("time")) && !info.getLast6Balls().equalsIgnoreCase("------")) {
                                                                    info.getTotalballs().equalsIgnoreCase("00");
                                                                }


                                                                // setData runs only for a non-empty score, and only
                                                                // after scoreChanged has been set for this reply.
                                                                if (scoreText.getText() != null && info.getScore().length() > 0) {
                                                                    // These two views are written only inside this
                                                                    // branch, so a reply with an empty score leaves
                                                                    // them, and the target later computed from them, at
                                                                    // the previous reply's values.
                                                                    scoreA.setText(info.getWicketA() + " (" + info.getOversA().trim() + ")");
                                                                    scoreB.setText(info.getWicketB());
                                                                    setData(info);
                                                                }

                                                                // Team A's banner loads only when its name is
                                                                // non-empty and differs from the one loaded last.
                                                                // teamABannerUrl is updated before Glide starts, so
                                                                // a failed load is not retried for the same name,
                                                                // and the error drawable stays until the name
                                                                // changes.
                                                                if (getActivity() != null) {
                                                                    if (!TextUtils.isEmpty(info.getTeamABanner())) {
                                                                        if (!info.getTeamABanner().equals(teamABannerUrl)) {
                                                                            teamABannerUrl = info.getTeamABanner();
                                                                            Glide.with(context)
                                                                                    .load(teamURL() + info.getTeamABanner())
                                                                                    .apply(new RequestOptions()
                                                                                            .placeholder(R.drawable.noti_icon11)
                                                                                            .centerCrop()
                                                                                            .error(R.drawable.noti_icon11))
                                                                                    .into(teamAImage);
                                                                        }
                                                                    }
                                                                }

                                                                if (getActivity() != null) {
                                                                    // Unlike team A there is no empty check: an empty
                                                                    // name is compared with teamBBannerUrl like any
                                                                    // other, and since that field starts as "", an empty
                                                                    // name never triggers a load. A null name throws and
                                                                    // ends this reply before the title and batsmen are
                                                                    // written.
                                                                    if (!info.getTeamBBanner().equals(teamBBannerUrl)) {
                                                                        teamBBannerUrl = info.getTeamBBanner();
                                                                        Glide.with(context)
                                                                                .load(teamURL() + info.getTeamBBanner())
                                                                                .apply(new RequestOptions()
                                                                                        .placeholder(R.drawable.noti_icon11)
                                                                                        .centerCrop()
                                                                                        .error(R.drawable.noti_icon11))
                                                                                .into(teamBImage);
                                                                    }
                                                                }

                                                                // Only the title text before the first "|" is used;
                                                                // without a "|" the substring throws and the rest of
                                                                // the reply is skipped. split takes a regular
                                                                // expression, so the dot in "C.RR" matches any
                                                                // character. Example: "Team X 120/4 C.RR: 7.50,
                                                                // R.RR: 8.20|..." gives the title "Team X 120/4",
                                                                // crr " 7.50 " and rr " 8.20", shown trimmed as
                                                                // C.RR(7.50) and RR(8.20).
                                                                if (info.getTitle().substring(0, info.getTitle().indexOf("|")).contains("C.RR")) {
                                                                    String[] titleParts = info.getTitle().substring(0, info.getTitle().indexOf("|")).split("C.RR");

                                                                    // Drops the last character of the part before
                                                                    // "C.RR", such as the space in the example above.
                                                                    title.setText(titleParts[0].substring(0, titleParts[0].length() - 1));

                                                                    String crr;
                                                                    String rr;

                                                                    String[] rateParts = titleParts[1].split("R.RR");

                                                                    // When the first rate part has a colon, colons and
                                                                    // commas are stripped and that text serves for both
                                                                    // rates until a second part replaces rr. Without a
                                                                    // colon, crr is the raw part and rr defaults to
                                                                    // "0.0". Example: ": 7.50" with no "R.RR" shows
                                                                    // C.RR(7.50) and RR(7.50), while "7.50" shows
                                                                    // C.RR(7.50) and RR(0.0).
                                                                    if (rateParts[0].contains(":")) {
                                                                        crr = rateParts[0].replace(":", "");
                                                                        if (crr.contains(",")) {
                                                                            crr = crr.replace(",", "");
                                                                        }
                                                                        rr = crr;
                                                                    } else {
                                                                        crr = rateParts[0];
                                                                        rr = "0.0";
                                                                    }

                                                                    try {
                                                                        // A second part replaces rr only when it contains a
                                                                        // colon; without one, rr keeps the value chosen
                                                                        // above. Commas in rr are removed the same way as in
                                                                        // crr.
                                                                        if (rateParts.length >= 2 && rateParts[1] != null) {
                                                                            if (rateParts[1].contains(":")) {
                                                                                rr = rateParts[1].replace(":", "");
                                                                                try {
                                                                                    if (rr.contains(",")) {
                                                                                        rr = rr.replace(",", "");
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    Log.d("", "");
                                                                                }
                                                                            }

                                                                            currentRunRate.setText("C.RR(" + crr.trim() + ")");
                                                                            requiredRunRate.setText("RR(" + rr.trim() + ")");
                                                                        }
                                                                    } catch (Exception e) {
                                                                        Log.d("", "");
                                                                    }

                                                                    currentRunRate.setText("C.RR(" + crr.trim() + ")");
                                                                    requiredRunRate.setText("RR(" + rr.trim() + ")");

                                                                } else {
                                                                    title.setText(info.getTitle().substring(0, info.getTitle().indexOf("|")));
                                                                }

                                                                Log.e("strikerbatsman_", info.getBatsman());
                                                                // The batsman string splits at its first "|": the
                                                                // part before goes to the striker view and the rest
                                                                // to the other batsman. Example: "Batter One
                                                                // 45|Batter Two 23" gives "Batter One 45" and
                                                                // "Batter Two 23". Without a "|", substring(0, -1)
                                                                // throws and the remaining steps of this reply are
                                                                // skipped.
                                                                strikerBatsman.setText(info.getBatsman().substring(0, info.getBatsman().indexOf("|")));
                                                                batsman.setText(info.getBatsman().substring(info.getBatsman().indexOf("|") + 1));

                                                                // getOversB carries runs and balls for both batsmen
                                                                // as "runs|balls", each a comma pair with the
                                                                // non-striker first. Example "23,45|18,30": the
                                                                // non-striker has 23 runs off 18 balls and the
                                                                // striker 45 runs off 30 balls. The balls part below
                                                                // is split the same way.
                                                                String runsText = info.getOversB().substring(0, info.getOversB().indexOf("|"));

                                                                if (runsText != null && runsText.length() > 0) {
                                                                    String[] runs = runsText.split(",");
                                                                    // A part without a comma, such as "23", splits to
                                                                    // one item, and the read of index 1 throws into the
                                                                    // outer catch, ending the reply there. A part made
                                                                    // only of commas splits to no items, the one case
                                                                    // that hides playersCard.
                                                                    if (runs.length > 0) {
                                                                        if (runs[0] != null) {
                                                                            nonStrikerRuns.setText(runs[0]);
                                                                        }
                                                                        if (runs[1] != null) {
                                                                            strikerRuns.setText(runs[1]);
                                                                        }

                                                                        playersCard.setVisibility(View.VISIBLE);

                                                                    } else {
                                                                        playersCard.setVisibility(View.GONE);
                                                                    }

                                                                }

                                                                String ballsText = info.getOversB().substring(info.getOversB().indexOf("|") + 1);

                                                                if (ballsText != null && ballsText.length() > 0) {
                                                                    String[] balls = ballsText.split(",");
                                                                    if (balls.length > 0) {
                                                                        if (balls[0] != null) {
                                                                            nonStrikerBalls.setText(ballsText.split(",")[0]);
                                                                        }
                                                                        if (balls[1] != null) {
                                                                            strikerBalls.setText(ballsText.split(",")[1]);
                                                                        }
                                                                    }
                                                                }
                                                                try {


                                                                    // Both rates read back text just written to the
                                                                    // views, so they must follow the runs and balls
                                                                    // updates. Striker: 45 runs off 30 balls gives
                                                                    // (int)(1.5 × 100) = 150, kept in a double and shown
                                                                    // as "150.0". Non-striker casts only when printing:
                                                                    // 23 off 18 gives 127.77…, shown as "127". Text that
                                                                    // is not an integer throws, and the catch shows
                                                                    // "0.0" for both.
                                                                    if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                                                        double run = Integer.parseInt(strikerRuns.getText().toString().trim());
                                                                        double bowl = Integer.parseInt(strikerBalls.getText().toString().trim());

                                                                        double strikeRate = (int) ((run / bowl) * 100);
                                                                        Log.e(" Srike rate ", "" + strikeRate);
                                                                        srStriker.setText(strikeRate + "");
                                                                    }


                                                                    if (!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                                                        double runr = Integer.parseInt(nonStrikerRuns.getText().toString().trim());
                                                                        double bowll = Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                                                        double rateother = runr / bowll * 100;
                                                                        srOther.setText("" + (int) rateother);
                                                                    }
                                                                } catch (Exception ex) {
                                                                    srOther.setText("0.0");
                                                                    srStriker.setText("0.0");
                                                                }


                                                                // Bowler text is replaced only by a non-null value
                                                                // other than "0", so "0" keeps the previous bowler
                                                                // on screen; the same "0" also hides the six-ball
                                                                // row further down.
                                                                if (info.getBowler() != null && !info.getBowler().equals("0")) {
                                                                    bowlerStatus.setText(info.getBowler());
                                                                }

                                                                // Total balls decides the target line: null, "" and
                                                                // "0" hide it, "00" leaves its visibility as the
                                                                // last reply set it, and any other value shows it.
                                                                // Once shown, a parse failure in the block below
                                                                // keeps whatever sentence was there before, because
                                                                // the catch only logs.
                                                                if (info.getTotalballs() == null) {
                                                                    target.setVisibility(View.GONE);
                                                                } else if (info.getTotalballs().equalsIgnoreCase("")) {
                                                                    target.setVisibility(View.GONE);
                                                                } else if (!info.getTotalballs().equalsIgnoreCase("0")) {

                                                                    if (!info.getTotalballs().equalsIgnoreCase("00")) {
                                                                        target.setVisibility(View.VISIBLE);
                                                                        try {
                                                                            // Reads back the text set earlier in this reply, so
                                                                            // this block must stay after those setText calls.
                                                                            // scoreB holds getWicketB() and scoreA holds
                                                                            // "wicketA (oversA)", and both must start with runs
                                                                            // before "/". Example: score b "150/3", score a
                                                                            // "120/4 (15.2)", total balls "120" gives target 150
                                                                            // - 120 + 1 = 31 and balls left 120 - 15*6 - 2 = 28,
                                                                            // shown as "<teamA> needs 31 runs in 28 balls to
                                                                            // win".
                                                                            int totalRuns = Integer.parseInt(scoreB.getText().toString().substring(0, scoreB.getText().toString().indexOf("/")));
                                                                            int scoreARuns = Integer.parseInt(scoreA.getText().toString().substring(0, scoreA.getText().toString().indexOf("/")));

                                                                            int totalBalls = Integer.parseInt(info.getTotalballs());
                                                                            int completeOversA = Integer.parseInt(info.getOversA().substring(0, info.getOversA().indexOf(".")));
                                                                            int remainingBallsA = Integer.parseInt(info.getOversA().substring(info.getOversA().indexOf(".") + 1));

                                                                            int targetRuns = (totalRuns - scoreARuns) + 1;
                                                                            int oversRemaining = totalBalls - (completeOversA * 6) - remainingBallsA;
                                                                            target.setText("" + info.getTeamA() + " needs " + targetRuns + " runs in " + oversRemaining + " balls to win");
                                                                        } catch (Exception e) {
                                                                            Log.d("", "");
                                                                        }

                                                                    }


                                                                } else {
                                                                    target.setVisibility(View.GONE);
                                                                }

                                                                // These come from the second JSON string, parsed
                                                                // into RunData above. They are written after all the
                                                                // AppConfig-based views, so a failure in any earlier
                                                                // step leaves them showing the previous reply's
                                                                // values.
                                                                rateB.setText(runData.getRateB());
                                                                rateA.setText(runData.getRateA());
                                                                session.setText(runData.getSessionA());
                                                                sessionB.setText(runData.getSessionB());
                                                                sessionOver.setText(runData.getSessionOver());
                                                                favourite.setText(runData.getFavourite());
                                                                summary.setText(runData.getSummary().trim());
                                                                sessionRuns.setText(runData.getRunsA());
                                                                sessionBalls.setText(runData.getRunsB());

                                                                // A bowler of "0" hides the six-ball row and turns
                                                                // the live label green; any other value shows the
                                                                // row and turns the label red.
                                                                if (info.getBowler().equalsIgnoreCase("0")) {
                                                                    sixBallsLayout.setVisibility(View.GONE);
                                                                    liveText.setTextColor(getResources().getColor(R.color.green));
                                                                } else {
                                                                    sixBallsLayout.setVisibility(View.VISIBLE);
                                                                    liveText.setTextColor(getResources().getColor(R.color.red));
                                                                }
                                                                // Each footer value is stored under its starMain key
                                                                // only when non-empty, so an empty value in a reply
                                                                // keeps the last stored one; mSetSharedData also
                                                                // skips the write when the stored text is already
                                                                // equal.
                                                                if (!TextUtils.isEmpty(info.getCricketExpertfooter())) {
                                                                    mSetSharedData("starMainfooter", info.getCricketExpertfooter());
                                                                }
                                                                if (!TextUtils.isEmpty(info.getCricketExpertfooterurl())) {
                                                                    mSetSharedData("starMainfooterurl", info.getCricketExpertfooterurl());
                                                                }
                                                                if (!TextUtils.isEmpty(info.getCricketExpertfooterredirect())) {
                                                                    mSetSharedData("starMainfooterredirect", info.getCricketExpertfooterredirect());
                                                                }
                                                                // hideProgress runs here on success, or in the catch
                                                                // below on any exception, but not when the status is
                                                                // other than 200 or a JSON string is null.
                                                                hideProgress(swipeView);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        hideProgress(swipeView);
                                                    }
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        Log.d("", "");
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });

                    }
                }, 0, 1, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * cancel(true) interrupts a tick that is running, and shutdownNow drops any queued ones.
     * Setting scheduler to null lets the next callAPI start a fresh scheduler. Both onPause and
     * onStop call this; the second call does nothing.
     */
    private void stopTimer() {
        if (scheduler != null) {
            scheduledFuture.cancel(true);
            scheduler.shutdownNow();
            scheduler = null;

        }
    }


    /**
     * Binds every view field. This must run before any poll reply or refresh, because those
     * callbacks write straight to these fields. context, set here, is what Glide loads banners
     * with.
     */
    private void mInitResources(View v) {
        boundView = v;
        testLayout = v.findViewById(R.id.llTest);
        odiLayout = v.findViewById(R.id.llODI);
        testTeamA = v.findViewById(R.id.TestTeamA);
        testTeamB = v.findViewById(R.id.TestTeamB);

        testTeamARate1 = v.findViewById(R.id.TestTeamARate1);
        testTeamARate2 = v.findViewById(R.id.TestTeamARate2);
        testTeamBRate1 = v.findViewById(R.id.TestTeamBRate1);
        testTeamBRate2 = v.findViewById(R.id.TestTeamBRate2);
        drawRateA = v.findViewById(R.id.drawRateA);
        drawRateB = v.findViewById(R.id.drawRateB);

        strikerFours = v.findViewById(R.id.striker4s);
        nonStrikerFours = v.findViewById(R.id.nonstriker4s);
        strikerSixes = v.findViewById(R.id.strikerSix);
        nonStrikerSixes = v.findViewById(R.id.nonstrikerSix);

        context = getActivity();

        mainLayout = v.findViewById(R.id.mainLLLy);
        speaker = v.findViewById(R.id.Speaker);

        requiredRunRate = v.findViewById(R.id.RRR);
        scrollView = v.findViewById(R.id.scrollView);

        summary = v.findViewById(R.id.summary);
        srStriker = v.findViewById(R.id.srStriker);
        srOther = v.findViewById(R.id.srOther);

        adContent = v.findViewById(R.id.addContent);

        teamA = v.findViewById(R.id.teama);
        // A TextView set to marquee ellipsizing scrolls its text only while selected, so the team
        // names are marked selected once here; the two batsman views get the same treatment below.
        teamA.setSelected(true);
        teamB = v.findViewById(R.id.teamb);
        teamB.setSelected(true);
        oversA = v.findViewById(R.id.overs);
        oversB = v.findViewById(R.id.oversb);

        currentRunRate = v.findViewById(R.id.ccRR);
        scoreA = v.findViewById(R.id.score);
        scoreB = v.findViewById(R.id.scoreb);

        liveText = v.findViewById(R.id.liveTxt);
        rateA = v.findViewById(R.id.rate);
        rateB = v.findViewById(R.id.rate2);
        favourite = v.findViewById(R.id.fav);
        sessionOver = v.findViewById(R.id.sessionover);
        session = v.findViewById(R.id.session);
        sessionB = v.findViewById(R.id.sessionb);
        sessionRuns = v.findViewById(R.id.sessionrunx);
        sessionBalls = v.findViewById(R.id.sessionballx);

        title = v.findViewById(R.id.title);
        bowlerStatus = v.findViewById(R.id.bowlerstatus);
        strikerBatsman = v.findViewById(R.id.strikerbatsman);
        batsman = v.findViewById(R.id.batsman);

        strikerBatsman.setSelected(true);
        batsman.setSelected(true);

        strikerRuns = v.findViewById(R.id.strikerruns);
        strikerBalls = v.findViewById(R.id.strikerballs);

        nonStrikerRuns = v.findViewById(R.id.nonstrikerruns);
        nonStrikerBalls = v.findViewById(R.id.nonstrikerballs);
        sixBallsLayout = v.findViewById(R.id.layout6Balls);

        target = v.findViewById(R.id.target);
        swipeView = v.findViewById(R.id.swipeRefreshLayout);

        firstBall = v.findViewById(R.id.textFirstballScore);
        secondBall = v.findViewById(R.id.textSecondballScore);
        thirdBall = v.findViewById(R.id.textThirdballScore);
        fourthBall = v.findViewById(R.id.textFourthballScore);
        fifthBall = v.findViewById(R.id.textFifthballScore);
        sixthBall = v.findViewById(R.id.textSixthballScore);

        teamAImage = v.findViewById(R.id.img_teamA);
        teamBImage = v.findViewById(R.id.img_teamB);

        playersCard = v.findViewById(R.id.card_view2222);

        scoreText = v.findViewById(R.id.textView99);

        // Lets the score text scroll inside its own bounds when its content is taller than the
        // view; the touch listeners below hand drags to it instead of to the enclosing scroll
        // view.
        scoreText.setMovementMethod(new ScrollingMovementMethod());


        // Starts the endless scale pulse on the score text as soon as it is bound, independent of
        // any reply.
        startBounceAnimation(scoreText);


        // Reads the box after the click has toggled it, so isSpeak matches the state the user
        // sees.
        speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSpeak = speaker.isChecked();
            }
        });

        // A touch on the outer scroll view lets the score text's ancestors intercept again, and a
        // touch on the score text forbids it. A drag that starts on the score therefore scrolls
        // the text, and one that starts elsewhere scrolls the page. Both listeners return false,
        // so normal touch handling still runs.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scoreText.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        scoreText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                scoreText.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        bounceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.b_bounce);
        // This is the animation setData restarts on each score change; its interpolator is
        // replaced there on every use.
        blinkAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.b_blink);


        // Sends one request outside the poll, so a refresh works even while the scheduler is
        // stopped. Its reply handler repeats the poll handler step for step and writes the same
        // fields, so any change to how a reply is parsed or shown must be made in both places.
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    if (getActivity() == null) return;
                    if (isNetworkAvailable()) {
                        HashMap<String, String> data = new HashMap<String, String>();
                        data.put("MatchId", Crick_Start_ActI.CPL_MatchId + "");
                        mGetRetroObject(baseURL()).getLiveLineDetail(data).enqueue(new Callback<ArrayList<LiveLineItem>>() {
                            @Override
                            public void onFailure(Call<ArrayList<LiveLineItem>> call, Throwable t) {
                                hideProgress(swipeView);
                                Log.e("onFailure ", t.getMessage() + "");
                            }

                            @Override
                            public void onResponse(Call<ArrayList<LiveLineItem>> call, Response<ArrayList<LiveLineItem>> response) {
                                try {
                                    if (response.code() == 200) {
                                        ConfigResponse configResponse = new Gson().fromJson(response.body().get(0).getJsondata(), ConfigResponse.class);
                                        int databaseAppVersion = Integer.parseInt(configResponse.getJsonData().getAppversion());

                                        if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {

                                            AppConfig info = configResponse.getJsonData();
                                            Log.e("hghjhjkj", info.getLast6Balls() + "");

                                            RunDataResponse runsResponse = new Gson().fromJson(response.body().get(0).getJsonruns(), RunDataResponse.class);
                                            RunData runData = runsResponse.getJsonRunData();

                                            strikerFours.setText(info.getStrikerFours());
                                            nonStrikerFours.setText(info.getNonStrikerFours());
                                            strikerSixes.setText(info.getStrikerSixes());
                                            nonStrikerSixes.setText(info.getNonStrikerSixes());

                                            if (info.getMatchtype().equalsIgnoreCase("Test")) {
                                                odiLayout.setVisibility(View.GONE);
                                                testLayout.setVisibility(View.VISIBLE);
                                                testTeamA.setText(info.getTestTeamA());
                                                testTeamB.setText(info.getTestTeamB());
                                                testTeamARate1.setText(info.getTestTeamARate1());
                                                testTeamARate2.setText(info.getTestTeamARate2());
                                                testTeamBRate1.setText(info.getTestTeamBRate1());
                                                testTeamBRate2.setText(info.getTestTeamBRate2());
                                                drawRateA.setText(info.getTestDrawRate1());
                                                drawRateB.setText(info.getTestDrawRate2());
                                            } else {
                                                testLayout.setVisibility(View.GONE);
                                                odiLayout.setVisibility(View.VISIBLE);
                                            }


                                            // This block shares previous_score with the poll, so
                                            // whichever reply sees a new score first claims the
                                            // change. A later reply with the same score, from
                                            // either path, sets scoreChanged to false, and setData
                                            // then shows no second pop-up or speech.
                                            if (previous_score.equalsIgnoreCase("")) {
                                                scoreChanged = true;
                                                //get previous score
                                                previous_score = info.getScore();
                                            } else {
                                                new_score = info.getScore();

                                                if (new_score.equalsIgnoreCase(previous_score)) {
                                                    scoreChanged = false;
                                                } else {
                                                    scoreChanged = true;
                                                    previous_score = info.getScore();
                                                }
                                            }

                                            if (!TextUtils.isEmpty(info.getCricketexpertAdcontent())) {
                                                adContent.setVisibility(View.VISIBLE);
                                                adContent.setText(info.getCricketexpertAdcontent());
                                            } else {
                                                adContent.setVisibility(View.GONE);
                                            }

                                            if ((info.getScore().contains("break") || info.getScore().contains("time")) && !info.getLast6Balls().equalsIgnoreCase("------")) {
                                                info.getTotalballs().equalsIgnoreCase("00");
                                            }


                                            if (scoreText.getText() != null && info.getScore().length() > 0) {
                                                scoreA.setText(info.getWicketA() + " (" + info.getOversA().trim() + ")");
                                                scoreB.setText(info.getWicketB());
                                                setData(info);
                                            }


                                            if (getActivity() != null) {
                                                if (!TextUtils.isEmpty(info.getTeamABanner())) {
                                                    if (!info.getTeamABanner().equals(teamABannerUrl)) {
                                                        teamABannerUrl = info.getTeamABanner();
                                                        Glide.with(context)
                                                                .load(teamURL() + info.getTeamABanner())
                                                                .apply(new RequestOptions()
                                                                        .placeholder(R.drawable.noti_icon11)
                                                                        .centerCrop()
                                                                        .error(R.drawable.noti_icon11))
                                                                .into(teamAImage);
                                                    }

                                                }

                                            }
                                            if (getActivity() != null) {
                                                if (!info.getTeamBBanner().equals(teamBBannerUrl)) {
                                                    teamBBannerUrl = info.getTeamBBanner();
                                                    Glide.with(context)
                                                            .load(teamURL() + info.getTeamBBanner())
                                                            .apply(new RequestOptions()
                                                                    .placeholder(R.drawable.noti_icon11)
                                                                    .centerCrop()
                                                                    .error(R.drawable.noti_icon11))
                                                            .into(teamBImage);
                                                }
                                            }

                                            if (info.getTitle().substring(0, info.getTitle().indexOf("|")).contains("C.RR")) {
                                                String[] titleParts = info.getTitle().substring(0, info.getTitle().indexOf("|")).split("C.RR");

                                                title.setText(titleParts[0].substring(0, titleParts[0].length() - 1));

                                                String crr;
                                                String rr;

                                                String[] rateParts = titleParts[1].split("R.RR");

                                                if (rateParts[0].contains(":")) {
                                                    crr = rateParts[0].replace(":", "");
                                                    if (crr.contains(",")) {
                                                        crr = crr.replace(",", "");
                                                    }
                                                    rr = crr;
                                                } else {
                                                    crr = rateParts[0];
                                                    rr = "0.0";
                                                }
                                                try {
                                                    if (rateParts.length >= 2 && rateParts[1] != null) {
                                                        if (rateParts[1].contains(":")) {
                                                            rr = rateParts[1].replace(":", "");
                                                            try {
                                                                if (rr.contains(",")) {
                                                                    rr = rr.replace(",", "");
                                                                }
                                                            } catch (Exception e) {
                                                                Log.d("", "");
                                                            }
                                                        }

                                                        currentRunRate.setText("C.RR(" + crr.trim() + ")");
                                                        requiredRunRate.setText("RR(" + rr.trim() + ")");
                                                    }
                                                } catch (Exception e) {
                                                    Log.d("", "");
                                                }
                                                currentRunRate.setText("C.RR(" + crr.trim() + ")");
                                                requiredRunRate.setText("RR(" + rr.trim() + ")");
                                            } else {
                                                title.setText(info.getTitle().substring(0, info.getTitle().indexOf("|")));
                                            }

                                            strikerBatsman.setText(info.getBatsman().substring(0, info.getBatsman().indexOf("|")));
                                            batsman.setText(info.getBatsman().substring(info.getBatsman().indexOf("|") + 1));

                                            String runsText = info.getOversB().substring(0, info.getOversB().indexOf("|"));
                                            if (runsText != null && runsText.length() > 0) {
                                                String[] runs = runsText.split(",");

                                                if (runs.length > 0) {
                                                    if (runs[0] != null) {
                                                        nonStrikerRuns.setText(runs[0]);
                                                    }
                                                    if (runs[1] != null) {
                                                        strikerRuns.setText(runs[1]);
                                                    }
                                                    playersCard.setVisibility(View.VISIBLE);

                                                } else {
                                                    playersCard.setVisibility(View.GONE);
                                                }
                                            }

                                            String ballsText = info.getOversB().substring(info.getOversB().indexOf("|") + 1);

                                            if (ballsText != null && ballsText.length() > 0) {
                                                String[] balls = ballsText.split(",");
                                                if (balls.length > 0) {
                                                    if (balls[0] != null) {
                                                        nonStrikerBalls.setText(ballsText.split(",")[0]);
                                                    }
                                                    if (balls[1] != null) {
                                                        strikerBalls.setText(ballsText.split(",")[1]);
                                                    }
                                                }
                                            }

                                            try {

                                                if (!TextUtils.isEmpty(strikerRuns.getText()) && !TextUtils.isEmpty(strikerBalls.getText())) {
                                                    double run = Integer.parseInt(strikerRuns.getText().toString().trim());
                                                    double bowl = Integer.parseInt(strikerBalls.getText().toString().trim());

                                                    double strikeRate = (int) ((run / bowl) * 100);
                                                    Log.e(" Srike rate ", "" + strikeRate);

                                                    srStriker.setText(strikeRate + "");
                                                }
                                                if (!TextUtils.isEmpty(nonStrikerRuns.getText()) && !TextUtils.isEmpty(nonStrikerBalls.getText())) {
                                                    double runr = Integer.parseInt(nonStrikerRuns.getText().toString().trim());
                                                    double bowll = Integer.parseInt(nonStrikerBalls.getText().toString().trim());
                                                    double rateother = runr / bowll * 100;
                                                    srOther.setText("" + (int) rateother);
                                                }
                                            } catch (Exception ex) {
                                                srOther.setText("0.0");
                                                srStriker.setText("0.0");
                                            }


                                            if (info.getBowler() != null && !info.getBowler().equals("0")) {
                                                bowlerStatus.setText(info.getBowler());
                                            }

                                            if (info.getTotalballs() == null) {
                                                target.setVisibility(View.GONE);
                                            } else if (info.getTotalballs().equalsIgnoreCase("")) {
                                                target.setVisibility(View.GONE);
                                            } else if (!info.getTotalballs().equalsIgnoreCase("0")) {

                                                if (!info.getTotalballs().equalsIgnoreCase("00")) {
                                                    target.setVisibility(View.VISIBLE);
                                                    try {
                                                        int totalRuns = Integer.parseInt(scoreB.getText().toString().substring(0, scoreB.getText().toString().indexOf("/")));
                                                        int scoreARuns = Integer.parseInt(scoreA.getText().toString().substring(0, scoreA.getText().toString().indexOf("/")));

                                                        int totalBalls = Integer.parseInt(info.getTotalballs());
                                                        int completeOversA = Integer.parseInt(info.getOversA().substring(0, info.getOversA().indexOf(".")));
                                                        int remainingBallsA = Integer.parseInt(info.getOversA().substring(info.getOversA().indexOf(".") + 1));

                                                        int targetRuns = (totalRuns - scoreARuns) + 1;
                                                        int oversRemaining = totalBalls - (completeOversA * 6) - remainingBallsA;

                                                        target.setText("" + info.getTeamA() + " needs " + targetRuns + " runs in " + oversRemaining + " balls to win");
                                                    } catch (Exception e) {
                                                        Log.d("", "");
                                                    }


                                                }

                                            } else {
                                                target.setVisibility(View.GONE);
                                            }

                                            rateB.setText(runData.getRateB());
                                            rateA.setText(runData.getRateA());
                                            session.setText(runData.getSessionA());
                                            sessionB.setText(runData.getSessionB());
                                            sessionOver.setText(runData.getSessionOver());
                                            favourite.setText(runData.getFavourite());
                                            summary.setText(runData.getSummary().trim());
                                            sessionRuns.setText(runData.getRunsA());
                                            sessionBalls.setText(runData.getRunsB());

                                            if (info.getBowler().equalsIgnoreCase("0")) {
                                                sixBallsLayout.setVisibility(View.GONE);
                                                liveText.setTextColor(getResources().getColor(R.color.green));
                                            } else {
                                                sixBallsLayout.setVisibility(View.VISIBLE);
                                                liveText.setTextColor(getResources().getColor(R.color.red));
                                            }
                                            if (!TextUtils.isEmpty(info.getCricketExpertfooter())) {
                                                mSetSharedData("starMainfooter", info.getCricketExpertfooter());
                                            }
                                            if (!TextUtils.isEmpty(info.getCricketExpertfooterurl())) {
                                                mSetSharedData("starMainfooterurl", info.getCricketExpertfooterurl());
                                            }
                                            if (!TextUtils.isEmpty(info.getCricketExpertfooterredirect())) {
                                                mSetSharedData("starMainfooterredirect", info.getCricketExpertfooterredirect());
                                            }
                                            hideProgress(swipeView);
                                        }
                                    }
                                } catch (Exception e) {
                                    hideProgress(swipeView);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.d("", "");
                }
            }
        });
        // The refresh spinner cycles through these four colours in the given order; colorAccent
        // appears twice, so it shows on every other step.
        swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);

    }

    /**
     * Stores a value only when it differs from the stored one. Does nothing while preferences is
     * null. apply() writes in the background.
     */
    public void mSetSharedData(String key, String value) {
        if (preferences == null) {
            return;
        }
        // TextUtils.isEmpty treats a missing key, read back as "", as empty, so the first value
        // for a key is always written. Example: stored "A" with value "A" skips the write, while
        // stored "A" with value "B" writes "B". Callers here pass only non-empty values, so after
        // the first write the check reduces to whether the value differs.
        if (TextUtils.isEmpty(preferences.getString(key, "")) || !preferences.getString(key, "").equals(value)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * Called from setData only when the score has changed, and speaks only while isSpeak is set.
     * If the engine is null or throws, the catch logs and nothing is spoken.
     */
    private void textToSpeech(String itemValue) {
        try {
            if (isSpeak) {
                String spokenText = "";
                // The triple scores are shortened for speech, so "4-4-4" becomes "4" and "6-6-6"
                // becomes "6"; every other value is spoken as it arrived.
                if (itemValue.equalsIgnoreCase("4-4-4")) {
                    spokenText = "4";
                } else if (itemValue.equalsIgnoreCase("6-6-6")) {
                    spokenText = "6";
                } else {
                    spokenText = itemValue;
                }

                // The run check compares the raw itemValue, not spokenText, so "2" is spoken as "2
                // run" while "4-4-4" falls to the last branch and is spoken as plain "4". "OVER"
                // in any case is spoken as "over". QUEUE_FLUSH drops whatever the engine is still
                // saying, so a quick run of changes voices only the latest one.
                if (itemValue.equalsIgnoreCase("0") || itemValue.equalsIgnoreCase("1") || itemValue.equalsIgnoreCase("2") || itemValue.equalsIgnoreCase("3") || itemValue.equalsIgnoreCase("4") || itemValue.equalsIgnoreCase("5") || itemValue.equalsIgnoreCase("6")) {
                    textToSpeechEngine.speak(spokenText + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (itemValue.equalsIgnoreCase("over")) {
                    textToSpeechEngine.speak("over", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    textToSpeechEngine.speak(spokenText + "", TextToSpeech.QUEUE_FLUSH, null);
                }
            }

        } catch (Exception e) {
            Log.d("", "");
        }

    }


    /**
     * Order matters: preferences must be set before any reply calls mSetSharedData, and the views
     * must be bound before callAPI, since its first tick is scheduled with no delay and every
     * reply writes to the view fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.crick_frag_live_line_fever_new_01, container, false);
        preferences= My_Application_C_Crick.getInstance().getPrefrences();
        mInitResources(rootView);

        callAPI();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // The array holds whatever each field points at now, the latest pop-up of each kind; null
        // entries are kinds never shown since the fragment was created, and dismissing one that is
        // already closed has no effect.
        popupHandler.removeCallbacksAndMessages(null);
        for (AlertDialog dialog : new AlertDialog[]{dialog_four, dialog_six, dialog_out, dialog_over}) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Polling is stopped and the speech engine shut down; onResume restarts both, building a
        // fresh engine because a shut-down one is not reused.
        stopTimer();
        if (textToSpeechEngine != null) {
            textToSpeechEngine.shutdown();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        callAPI();


        // A new engine is built on every resume because onPause shuts the old one down.
        // Construction returns at once, and the language is set later, in onInit, only when the
        // status is not ERROR.
        textToSpeechEngine = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // Locale.UK selects British English for all later speak calls on this engine.
                    textToSpeechEngine.setLanguage(Locale.UK);
                }
            }
        });
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        stopTimer();
    }

    /**
     * Starts an endless pulse on the given view: both scales run from 0.8 to 1 over 1000 ms, then
     * reverse, so one full shrink-and-grow cycle takes two seconds. mInitResources starts it on
     * scoreText, where it runs alongside the blink that setData starts on score changes.
     */
    public void startBounceAnimation(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);

        // Set up animation set
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts both scales at once so the view shrinks evenly, and setDuration on
        // the set applies the 1000 ms to each child animator.
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.setDuration(1000); // Animation duration

        // Start the animation
        animatorSet.start();
    }
}
