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
 * Live score screen for one match. While resumed it polls the live line every second, and
 * pull-to-refresh runs one extra fetch through the same update steps. Views, team banners, speech
 * and score pop-ups all follow the latest reply.
 */
public class LiveLineFragment extends BaseFragment {

    public Context context_C;
    private View view_C;
    public View tepoos;
    public SharedPreferences C_Prefrences;

    public LinearLayout C_mainLLLy;
    public TextView CddContent_55, summary_C, favC, C_ratee, C_sessionOver;
    private TextView C_team_a, C_team_b;
    public TextView C_score_a, draw_Rate_B_55, draw_Rate_A_55;
    public TextView C_score_b, C_score, C_txt_Live, Test_Team_B_C_55, TestTeam_A_C, Test_Team_A_Rate_One_C, Test_Team_A_Rate_two_55, Test_Team_B_Rate_one_55, Test_Teams_B_Rate_Two_55;
    public TextView CC_overs;

    private TextView C_txt_Ball_One, C_txt_Ball_Two, C_txt_Ball_Three, C_txt_Ball_Four, C_txt_Ball_Five, C_txt_Ball_Six;


    public TextView CC_oversB, C_rate;
    public TextView cc55, CC, C_title_b, C_s_batsmen, batsman_C, C_session, C_sessionb, C_sessionrunx, C_sessionballx;
    public TextView C_nonstriker_Six, C_striker_Six, C_non_striker4s, C_striker_4s, C_srStriker, C_srOther;
    public ImageView teamAImg_iC, teamBImg_C;
    public LinearLayout HHODI_b_55, HHTest_b_55;
    public LinearLayout Card_ViewPlayers_C_55;
    public LinearLayout layout_Six_Balls_55;
    public TextView stri_ker_runs_b_C, strike_r_balls_b_C, nonstri_kerruns_55, nonstri_kerball_55, target_C;
    public TextView bowler_status_C_55;
    public SwipeRefreshLayout swipeView_C;
    /**
     * Handle for the running poll; cancelled in stopTimer.
     */
    private ScheduledFuture<?> C_ScheduledFuture;
    public CheckBox Speaker_C;
    public boolean isSpeak = false;
    /**
     * Goes up by one on every poll tick.
     */
    public int C_AdOneTimer = 0;
    private NestedScrollView scrollView_C;
    public TextToSpeech t1_CC;
    public Animation Canim_Bounce_55;
    private Animation Canim_Live_55;
    public int app_Current_Version_55;
    public String C_TeamAUrl = "", C_TeamBUrl = "";
    /**
     * Non-null only while polling is on, and callAPI checks it to avoid a second scheduler.
     */
    private ScheduledExecutorService C_Scheduler;
    public AlertDialog dialog_four, dialog_six, dialog_out, dialog_over;
    /** Closes the pop-ups; onDestroy drops its pending closes and closes them itself. */
    private final Handler C_PopupHandler = new Handler();
    /**
     * True only when the latest reply brought a score different from the previous one.
     */
    public boolean C_score_flag;

    @SuppressLint({"ResourceAsColor", "ResourceType"})
    public void setData(AppConfig info) {

        Log.e("ghjgjjjjjjjjjj", info.getScore() + "");
        Log.e("lastballs", info.getLast6Balls() + "");
        C_score.setText(info.getScore());
        C_team_a.setText(info.getTeamA());
        C_team_b.setText(info.getTeamB());


        // The last six balls are "-"-separated, for example "1-4-w-0-6-wb". Each token is shown
        // lower-case, and its background is chosen by token: w, 6, 4, wb, or anything else. Views
        // beyond the number of tokens keep their previous text. "------" splits to an empty array,
        // because split drops trailing empty strings, so no ball view changes.
        if (info.getLast6Balls() != null || !TextUtils.isEmpty(info.getLast6Balls())) {
            String[] six_ballsValues = info.getLast6Balls().split("-");
            Log.e("6_balls", info.getLast6Balls());
            if (six_ballsValues.length > 0) {
                Log.e("6_balls_01", six_ballsValues[0].toLowerCase());
                C_txt_Ball_One.setText(six_ballsValues[0].toLowerCase());

                if (six_ballsValues[0].equalsIgnoreCase("w")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                } else if (six_ballsValues[0].equalsIgnoreCase("6")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                } else if (six_ballsValues[0].equalsIgnoreCase("4")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                } else if (six_ballsValues[0].equalsIgnoreCase("wb")) {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));


                } else {
                    C_txt_Ball_One.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                }

                if (six_ballsValues.length > 1) {
                    Log.e("6_balls_02", six_ballsValues[1].toLowerCase());
                    C_txt_Ball_Two.setText(six_ballsValues[1].toLowerCase());

                    if (six_ballsValues[1].equalsIgnoreCase("w")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (six_ballsValues[1].equalsIgnoreCase("6")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (six_ballsValues[1].equalsIgnoreCase("4")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (six_ballsValues[1].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Two.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }
                if (six_ballsValues.length > 2) {
                    Log.e("6_balls_03", six_ballsValues[2].toLowerCase());
                    C_txt_Ball_Three.setText(six_ballsValues[2].toLowerCase());

                    if (six_ballsValues[2].equalsIgnoreCase("w")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (six_ballsValues[2].equalsIgnoreCase("6")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (six_ballsValues[2].equalsIgnoreCase("4")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (six_ballsValues[2].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Three.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }
                }
                if (six_ballsValues.length > 3) {
                    Log.e("6_balls_04", six_ballsValues[3].toLowerCase());
                    C_txt_Ball_Four.setText(six_ballsValues[3].toLowerCase());

                    if (six_ballsValues[3].equalsIgnoreCase("w")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (six_ballsValues[3].equalsIgnoreCase("6")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (six_ballsValues[3].equalsIgnoreCase("4")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (six_ballsValues[3].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Four.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }

                }
                if (six_ballsValues.length > 4) {
                    Log.e("6_balls_05", six_ballsValues[4].toLowerCase());
                    C_txt_Ball_Five.setText(six_ballsValues[4].toLowerCase());


                    if (six_ballsValues[4].equalsIgnoreCase("w")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (six_ballsValues[4].equalsIgnoreCase("6")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (six_ballsValues[4].equalsIgnoreCase("4")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (six_ballsValues[4].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Five.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }

                }
                if (six_ballsValues.length > 5) {
                    Log.e("6_balls_06", six_ballsValues[5].toLowerCase());
                    C_txt_Ball_Six.setText(six_ballsValues[5].toLowerCase());

                    if (six_ballsValues[5].equalsIgnoreCase("w")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four12));
                    } else if (six_ballsValues[5].equalsIgnoreCase("6")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_three12));
                    } else if (six_ballsValues[5].equalsIgnoreCase("4")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_four));
                    } else if (six_ballsValues[5].equalsIgnoreCase("wb")) {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_two12));
                    } else {
                        C_txt_Ball_Six.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ball_one12));
                    }

                }
            }
        }

        // Animation, speech and pop-ups happen only on the reply where the score changed. On
        // unchanged replies the blink animation is stopped.
        if (C_score_flag) {
            if (Canim_Live_55 != null) {
                double mBounceAmplitude = 0.1;
                double mFrequency = 15;
                Canim_Live_55.setInterpolator(new CustomBounceInterpolator(mBounceAmplitude, mFrequency)); // Custom interpolator
                C_score.startAnimation(Canim_Live_55);
                textToSpeech(info.getScore());

                // These are exact, case-sensitive codes. Each pop-up closes after 1.7 s, or 1.5 s
                // for "Over".
                if (info.getScore().equals("4-4-4")) {
                    Dialoge_Four();
                    // The Handler was made with the fragment, on the UI thread. The dismiss
                    // reads the dialog field when it fires, so if a newer pop-up of the same kind
                    // has replaced it, the newer one is closed.
                    C_PopupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_four.dismiss();
                        }
                    }, 1700);
                } else if (info.getScore().equals("6-6-6")) {
                    Dialoge_Six();
                    C_PopupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_six.dismiss();
                        }
                    }, 1700);
                } else if (info.getScore().equals("wicket")) {
                    Dialoge_Out();
                    C_PopupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_out.dismiss();
                        }
                    }, 1700);
                } else if (info.getScore().equals("Over")) {
                    Dialoge_Over();
                    C_PopupHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog_over.dismiss();
                        }
                    }, 1500);
                }
            }
        } else {
            if (Canim_Live_55 != null) {
                C_score.clearAnimation();
            }

        }
    }

    /**
     * Builds and shows a new full-screen (Gravity.FILL) pop-up for a six; a tap outside closes it
     * early. Each call replaces dialog_six, and setData's delayed dismiss closes whichever
     * instance the field holds when it fires.
     */
    public void Dialoge_Six() {
        androidx.appcompat.app.AlertDialog.Builder notificationmsg = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_six, null);

        notificationmsg.setView(dialogLayout);
        dialog_six = notificationmsg.create();

        dialog_six.getWindow().setGravity(Gravity.FILL);

        dialog_six.setCanceledOnTouchOutside(true);

        dialog_six.show();
    }

    /**
     * Same as Dialoge_Six, for a four. Each call replaces dialog_four.
     */
    public void Dialoge_Four() {
        androidx.appcompat.app.AlertDialog.Builder notificationmsg = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_four, null);

        notificationmsg.setView(dialogLayout);
        dialog_four = notificationmsg.create();

        dialog_four.getWindow().setGravity(Gravity.FILL);

        dialog_four.setCanceledOnTouchOutside(true);

        dialog_four.show();
    }

    /**
     * Same as Dialoge_Six, for a wicket. Each call replaces dialog_out.
     */
    public void Dialoge_Out() {
        androidx.appcompat.app.AlertDialog.Builder notificationmsg = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_out, null);

        notificationmsg.setView(dialogLayout);
        dialog_out = notificationmsg.create();

        dialog_out.getWindow().setGravity(Gravity.FILL);

        dialog_out.setCanceledOnTouchOutside(true);

        dialog_out.show();
    }

    /**
     * Same as Dialoge_Six, for the end of an over. Each call replaces dialog_over.
     */
    public void Dialoge_Over() {
        androidx.appcompat.app.AlertDialog.Builder notificationmsg = new androidx.appcompat.app.AlertDialog.Builder(getContext(), R.style.traparentdialog2);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View dialogLayout = inflater.inflate(R.layout.dialoge_over, null);

        notificationmsg.setView(dialogLayout);
        dialog_over = notificationmsg.create();

        dialog_over.getWindow().setGravity(Gravity.FILL);

        dialog_over.setCanceledOnTouchOutside(true);

        dialog_over.show();


    }

    public boolean dialogShown = false; // Initialize as not shown


    public LiveLineFragment() {
    }

    /**
     * previous_score stays "" until the first score arrives, which makes the first reply count as
     * a change.
     */
    public String new_score = "", previous_score = "";

    /**
     * Starts the one-second poll unless it is already running. The synchronized modifier and the
     * null check on C_Scheduler keep onCreateView and onResume from starting two schedulers. With
     * no network at call time nothing is scheduled, and polling stays off until the next onResume.
     * Once started, ticks keep coming when the network drops; each such tick just sends no
     * request.
     */
    private synchronized void callAPI() {

        app_Current_Version_55 = 12;

        if (getActivity() != null) {
            if (!isNetworkAvailable()) {
                showToast("No internet! Please try again");
                return;
            }


            if (C_Scheduler == null) {
                Log.e("mScheduler ", " CALLED ");
                C_Scheduler = Executors.newSingleThreadScheduledExecutor();
                // Poll the live line every second
                C_ScheduledFuture = C_Scheduler.scheduleAtFixedRate(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks run on the scheduler thread, so all view work is posted to the UI
                        // thread, and a fragment with no activity ends the tick early. Each tick
                        // enqueues a new request without waiting for the last one, so a reply
                        // slower than a second arrives while the next request is already out.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    C_AdOneTimer++;
                                    try {
                                        if (getActivity() == null) return;
                                        if (isNetworkAvailable()) {
                                            HashMap<String, String> data = new HashMap<String, String>();
                                            // The match id is read on every tick, so a change to
                                            // it is picked up by the next request.
                                            data.put("MatchId", Crick_Start_ActI.CPL_MatchId + "");
                                            mGetRetroObject(baseURL()).getLiveLineDetail(data).enqueue(new Callback<ArrayList<LiveLineItem>>() {
                                                @Override
                                                public void onFailure(Call<ArrayList<LiveLineItem>> call, Throwable t) {
                                                    hideProgress(swipeView_C);
                                                    Log.e("onFailure ", t.getMessage() + "");
                                                }

                                                @Override
                                                public void onResponse(Call<ArrayList<LiveLineItem>> call, Response<ArrayList<LiveLineItem>> response) {
                                                    try {
                                                        if (response.code() == 200) {

                                                            // Only the first element of the list is used. An
                                                            // empty list, unparseable jsondata or a non-numeric
                                                            // app version throws here, and the catch at the end
                                                            // skips the whole update but still hides the refresh
                                                            // spinner.
                                                            ConfigResponse configResponse = new Gson().fromJson(response.body().get(0).getJsondata(), ConfigResponse.class);
                                                            int Database_App_version = Integer.parseInt(configResponse.getJsonData().getAppversion());

                                                            if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {

                                                                AppConfig info = configResponse.getJsonData();
                                                                Log.e("hghjhjkj", info.getLast6Balls() + "");

                                                                RunDataResponse response1 = new Gson().fromJson(response.body().get(0).getJsonruns(), RunDataResponse.class);
                                                                RunData cjsonRunData = response1.getJsonRunData();
                                                                C_striker_4s.setText(info.getStrikerFours());
                                                                C_non_striker4s.setText(info.getNonStrikerFours());
                                                                C_striker_Six.setText(info.getStrikerSixes());
                                                                C_nonstriker_Six.setText(info.getNonStrikerSixes());
                                                                if (info.getMatchtype().equalsIgnoreCase("Test")) {
                                                                    HHODI_b_55.setVisibility(View.GONE);
                                                                    HHTest_b_55.setVisibility(View.VISIBLE);
                                                                    TestTeam_A_C.setText(info.getTestTeamA());
                                                                    Test_Team_B_C_55.setText(info.getTestTeamB());
                                                                    Test_Team_A_Rate_One_C.setText(info.getTestTeamARate1());
                                                                    Test_Team_A_Rate_two_55.setText(info.getTestTeamARate2());
                                                                    Test_Team_B_Rate_one_55.setText(info.getTestTeamBRate1());
                                                                    Test_Teams_B_Rate_Two_55.setText(info.getTestTeamBRate2());
                                                                    draw_Rate_A_55.setText(info.getTestDrawRate1());
                                                                    draw_Rate_B_55.setText(info.getTestDrawRate2());
                                                                } else {
                                                                    HHTest_b_55.setVisibility(View.GONE);
                                                                    HHODI_b_55.setVisibility(View.VISIBLE);
                                                                }

                                                                // An empty previous_score means no score has been
                                                                // seen yet, so the first reply always counts as a
                                                                // change. After that C_score_flag is true only when
                                                                // the score text differs, ignoring case, from the
                                                                // last one. setData uses the flag to animate, speak
                                                                // and show a pop-up once per change instead of every
                                                                // second.
                                                                if (previous_score.equalsIgnoreCase("")) {
                                                                    C_score_flag = true;
                                                                    previous_score = info.getScore();
                                                                } else {
                                                                    new_score = info.getScore();
                                                                    if (new_score.equalsIgnoreCase(previous_score)) {
                                                                        C_score_flag = false;
                                                                    } else {
                                                                        C_score_flag = true;
                                                                        previous_score = info.getScore();
                                                                    }
                                                                }

                                                                if (!TextUtils.isEmpty(info.getCricketexpertAdcontent())) {
                                                                    CddContent_55.setVisibility(View.VISIBLE);
                                                                    CddContent_55.setText(info.getCricketexpertAdcontent());
                                                                } else {
                                                                    CddContent_55.setVisibility(View.GONE);
                                                                }


                                                                if ((info.getScore().contains("break") || info.getScore().contains("time")) && !info.getLast6Balls().equalsIgnoreCase("------")) {
                                                                    info.getTotalballs().equalsIgnoreCase("00");
                                                                }


                                                                // setData runs only for a non-empty score, and only
                                                                // after C_score_flag has been set for this reply.
                                                                if (C_score.getText() != null && info.getScore().length() > 0) {
                                                                    C_score_a.setText(info.getWicketA() + " (" + info.getOversA().trim() + ")");
                                                                    C_score_b.setText(info.getWicketB());
                                                                    setData(info);
                                                                }

                                                                // A banner is loaded only when its name differs from
                                                                // the last one loaded, so the per-second poll does
                                                                // not fetch the same image on every tick.
                                                                if (getActivity() != null) {
                                                                    if (!TextUtils.isEmpty(info.getTeamABanner())) {
                                                                        if (!info.getTeamABanner().equals(C_TeamAUrl)) {
                                                                            C_TeamAUrl = info.getTeamABanner();
                                                                            Glide.with(context_C)
                                                                                    .load(teamURL() + info.getTeamABanner())
                                                                                    .apply(new RequestOptions()
                                                                                            .placeholder(R.drawable.noti_icon11)
                                                                                            .centerCrop()
                                                                                            .error(R.drawable.noti_icon11))
                                                                                    .into(teamAImg_iC);
                                                                        }
                                                                    }
                                                                }

                                                                if (getActivity() != null) {
                                                                    if (!info.getTeamBBanner().equals(C_TeamBUrl)) {
                                                                        C_TeamBUrl = info.getTeamBBanner();
                                                                        Glide.with(context_C)
                                                                                .load(teamURL() + info.getTeamBBanner())
                                                                                .apply(new RequestOptions()
                                                                                        .placeholder(R.drawable.noti_icon11)
                                                                                        .centerCrop()
                                                                                        .error(R.drawable.noti_icon11))
                                                                                .into(teamBImg_C);
                                                                    }
                                                                }

                                                                // The title part before the first "|" is used, so
                                                                // every title must contain "|"; otherwise
                                                                // substring(0, -1) throws and the rest of this
                                                                // update is skipped. split() takes a regular
                                                                // expression, so "." in "C.RR" and "R.RR" matches
                                                                // any character. Example: "Need 40 C.RR:7.5
                                                                // R.RR:8.0|x" gives title "Need 40", with the last
                                                                // character of the first piece dropped, plus ":7.5 "
                                                                // and ":8.0" for the rate parts.
                                                                if (info.getTitle().substring(0, info.getTitle().indexOf("|")).contains("C.RR")) {
                                                                    String[] sun = info.getTitle().substring(0, info.getTitle().indexOf("|")).split("C.RR");

                                                                    C_title_b.setText(sun[0].substring(0, sun[0].length() - 1));

                                                                    String crr;
                                                                    String rr;

                                                                    String[] RR = sun[1].split("R.RR");

                                                                    // The ":" separator and any "," are stripped from
                                                                    // the current rate. When a ":" is present the other
                                                                    // rate starts out equal to it.
                                                                    if (RR[0].contains(":")) {
                                                                        crr = RR[0].replace(":", "");
                                                                        if (crr.contains(",")) {
                                                                            crr = crr.replace(",", "");
                                                                        }
                                                                        rr = crr;
                                                                    } else {
                                                                        crr = RR[0];
                                                                        rr = "0.0";
                                                                    }

                                                                    try {
                                                                        if (RR.length >= 2 && RR[1] != null) {
                                                                            if (RR[1].contains(":")) {
                                                                                rr = RR[1].replace(":", "");
                                                                                try {
                                                                                    if (rr.contains(",")) {
                                                                                        rr = rr.replace(",", "");
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    Log.d("", "");
                                                                                }
                                                                            }

                                                                            cc55.setText("C.RR(" + crr.trim() + ")");
                                                                            CC.setText("RR(" + rr.trim() + ")");
                                                                        }
                                                                    } catch (Exception e) {
                                                                        Log.d("", "");
                                                                    }

                                                                    cc55.setText("C.RR(" + crr.trim() + ")");
                                                                    CC.setText("RR(" + rr.trim() + ")");

                                                                } else {
                                                                    C_title_b.setText(info.getTitle().substring(0, info.getTitle().indexOf("|")));
                                                                }

                                                                Log.e("strikerbatsman_", info.getBatsman());
                                                                // Batsman text is "striker|non-striker". A value
                                                                // without "|" throws and ends this update.
                                                                C_s_batsmen.setText(info.getBatsman().substring(0, info.getBatsman().indexOf("|")));
                                                                batsman_C.setText(info.getBatsman().substring(info.getBatsman().indexOf("|") + 1));

                                                                // oversB holds "runs,runs|balls,balls". The first
                                                                // entry of each pair goes to the non-striker views
                                                                // and the second to the striker views. Example:
                                                                // "12,45|10,30" gives non-striker 12 off 10 and
                                                                // striker 45 off 30. Each side needs two
                                                                // comma-separated entries.
                                                                String s = info.getOversB().substring(0, info.getOversB().indexOf("|"));

                                                                if (s != null && s.length() > 0) {
                                                                    String[] nonstrikerPlayer = s.split(",");
                                                                    if (nonstrikerPlayer.length > 0) {
                                                                        if (nonstrikerPlayer[0] != null) {
                                                                            nonstri_kerruns_55.setText(nonstrikerPlayer[0]);
                                                                        }
                                                                        if (nonstrikerPlayer[1] != null) {
                                                                            stri_ker_runs_b_C.setText(nonstrikerPlayer[1]);
                                                                        }

                                                                        Card_ViewPlayers_C_55.setVisibility(View.VISIBLE);

                                                                    } else {
                                                                        Card_ViewPlayers_C_55.setVisibility(View.GONE);
                                                                    }

                                                                }

                                                                String ss = info.getOversB().substring(info.getOversB().indexOf("|") + 1);

                                                                if (ss != null && ss.length() > 0) {
                                                                    String[] nonstrikerPlayerBalls = ss.split(",");
                                                                    if (nonstrikerPlayerBalls.length > 0) {
                                                                        if (nonstrikerPlayerBalls[0] != null) {
                                                                            nonstri_kerball_55.setText(ss.split(",")[0]);
                                                                        }
                                                                        if (nonstrikerPlayerBalls[1] != null) {
                                                                            strike_r_balls_b_C.setText(ss.split(",")[1]);
                                                                        }
                                                                    }
                                                                }
                                                                try {


                                                                    // Strike rate is runs / balls * 100, cut to a whole
                                                                    // number. Example: 45 off 30 shows "150.0" for the
                                                                    // striker, because the int is stored back in a
                                                                    // double, and 12 off 10 shows "120" for the
                                                                    // non-striker. Text that is not a number shows "0.0"
                                                                    // in both views.
                                                                    if (!TextUtils.isEmpty(stri_ker_runs_b_C.getText()) && !TextUtils.isEmpty(strike_r_balls_b_C.getText())) {
                                                                        double run = Integer.parseInt(stri_ker_runs_b_C.getText().toString().trim());
                                                                        double bowl = Integer.parseInt(strike_r_balls_b_C.getText().toString().trim());

                                                                        double strike_rate = (int) ((run / bowl) * 100);
                                                                        Log.e(" Srike rate ", "" + strike_rate);
                                                                        C_srStriker.setText(strike_rate + "");
                                                                    }


                                                                    if (!TextUtils.isEmpty(nonstri_kerruns_55.getText()) && !TextUtils.isEmpty(nonstri_kerball_55.getText())) {
                                                                        double runr = Integer.parseInt(nonstri_kerruns_55.getText().toString().trim());
                                                                        double bowll = Integer.parseInt(nonstri_kerball_55.getText().toString().trim());
                                                                        double rateother = runr / bowll * 100;
                                                                        C_srOther.setText("" + (int) rateother);
                                                                    }
                                                                } catch (Exception ex) {
                                                                    C_srOther.setText("0.0");
                                                                    C_srStriker.setText("0.0");
                                                                }


                                                                // A bowler value of "0" leaves the previous bowler
                                                                // text in place.
                                                                if (info.getBowler() != null && !info.getBowler().equals("0")) {
                                                                    bowler_status_C_55.setText(info.getBowler());
                                                                }

                                                                // The target line is hidden when total balls is
                                                                // null, "" or "0". For "00" neither branch runs, so
                                                                // the line keeps whatever visibility it already had.
                                                                if (info.getTotalballs() == null) {
                                                                    target_C.setVisibility(View.GONE);
                                                                } else if (info.getTotalballs().equalsIgnoreCase("")) {
                                                                    target_C.setVisibility(View.GONE);
                                                                } else if (!info.getTotalballs().equalsIgnoreCase("0")) {

                                                                    if (!info.getTotalballs().equalsIgnoreCase("00")) {
                                                                        target_C.setVisibility(View.VISIBLE);
                                                                        try {
                                                                            // Reads back the text set earlier in this reply, so
                                                                            // this block must stay after those setText calls.
                                                                            // C_score_b holds getWicketB() and C_score_a holds
                                                                            // "wicketA (oversA)", and both must start with runs
                                                                            // before "/". Example: score b "150/3", score a
                                                                            // "120/4 (15.2)", total balls "120" gives target 150
                                                                            // - 120 + 1 = 31 and balls left 120 - 15*6 - 2 = 28,
                                                                            // shown as "<teamA> needs 31 runs in 28 balls to
                                                                            // win".
                                                                            int totalRuns = Integer.parseInt(C_score_b.getText().toString().substring(0, C_score_b.getText().toString().indexOf("/")));
                                                                            int ScoreAFreeRuns = Integer.parseInt(C_score_a.getText().toString().substring(0, C_score_a.getText().toString().indexOf("/")));

                                                                            int totalBalls = Integer.parseInt(info.getTotalballs());
                                                                            // oversA must be "overs.balls". A value without "."
                                                                            // throws here, the catch below swallows it, and the
                                                                            // target view stays visible with its previous text.
                                                                            int ccCompleteoversA = Integer.parseInt(info.getOversA().substring(0, info.getOversA().indexOf(".")));
                                                                            int remainingBallsA = Integer.parseInt(info.getOversA().substring(info.getOversA().indexOf(".") + 1));

                                                                            int targetRuns = (totalRuns - ScoreAFreeRuns) + 1;
                                                                            int oversRemaining = totalBalls - (ccCompleteoversA * 6) - remainingBallsA;
                                                                            target_C.setText("" + info.getTeamA() + " needs " + targetRuns + " runs in " + oversRemaining + " balls to win");
                                                                        } catch (Exception e) {
                                                                            Log.d("", "");
                                                                        }

                                                                    }


                                                                } else {
                                                                    target_C.setVisibility(View.GONE);
                                                                }

                                                                C_ratee.setText(cjsonRunData.getRateB());
                                                                C_rate.setText(cjsonRunData.getRateA());
                                                                C_session.setText(cjsonRunData.getSessionA());
                                                                C_sessionb.setText(cjsonRunData.getSessionB());
                                                                C_sessionOver.setText(cjsonRunData.getSessionOver());
                                                                favC.setText(cjsonRunData.getFavourite());
                                                                summary_C.setText(cjsonRunData.getSummary().trim());
                                                                C_sessionrunx.setText(cjsonRunData.getRunsA());
                                                                C_sessionballx.setText(cjsonRunData.getRunsB());

                                                                // Bowler "0" hides the last-six-balls row and turns
                                                                // the live label green. Any other value shows the
                                                                // row and turns the label red.
                                                                if (info.getBowler().equalsIgnoreCase("0")) {
                                                                    layout_Six_Balls_55.setVisibility(View.GONE);
                                                                    C_txt_Live.setTextColor(getResources().getColor(R.color.green));
                                                                } else {
                                                                    layout_Six_Balls_55.setVisibility(View.VISIBLE);
                                                                    C_txt_Live.setTextColor(getResources().getColor(R.color.red));
                                                                }
                                                                // Footer values go to shared preferences only when
                                                                // non-empty, so an empty field in a reply never
                                                                // erases the stored value.
                                                                if (!TextUtils.isEmpty(info.getCricketExpertfooter())) {
                                                                    mSetSharedData("starMainfooter", info.getCricketExpertfooter());
                                                                }
                                                                if (!TextUtils.isEmpty(info.getCricketExpertfooterurl())) {
                                                                    mSetSharedData("starMainfooterurl", info.getCricketExpertfooterurl());
                                                                }
                                                                if (!TextUtils.isEmpty(info.getCricketExpertfooterredirect())) {
                                                                    mSetSharedData("starMainfooterredirect", info.getCricketExpertfooterredirect());
                                                                }
                                                                hideProgress(swipeView_C);
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        hideProgress(swipeView_C);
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
     * Setting C_Scheduler to null lets the next callAPI start a fresh scheduler. Both onPause and
     * onStop call this; the second call does nothing.
     */
    private void stopTimer() {
        if (C_Scheduler != null) {
            C_ScheduledFuture.cancel(true);
            C_Scheduler.shutdownNow();
            C_Scheduler = null;

        }
    }


    /**
     * Binds every view field. This must run before any poll reply or refresh, because those
     * callbacks write straight to these fields. context_C, set here, is what Glide loads banners
     * with.
     */
    private void mInitResources(View v) {
        tepoos = v;
        HHTest_b_55 = (LinearLayout) v.findViewById(R.id.llTest);
        HHODI_b_55 = (LinearLayout) v.findViewById(R.id.llODI);
        TestTeam_A_C = (TextView) v.findViewById(R.id.TestTeamA);
        Test_Team_B_C_55 = (TextView) v.findViewById(R.id.TestTeamB);

        Test_Team_A_Rate_One_C = (TextView) v.findViewById(R.id.TestTeamARate1);
        Test_Team_A_Rate_two_55 = (TextView) v.findViewById(R.id.TestTeamARate2);
        Test_Team_B_Rate_one_55 = (TextView) v.findViewById(R.id.TestTeamBRate1);
        Test_Teams_B_Rate_Two_55 = (TextView) v.findViewById(R.id.TestTeamBRate2);
        draw_Rate_A_55 = (TextView) v.findViewById(R.id.drawRateA);
        draw_Rate_B_55 = (TextView) v.findViewById(R.id.drawRateB);

        C_striker_4s = (TextView) v.findViewById(R.id.striker4s);
        C_non_striker4s = (TextView) v.findViewById(R.id.nonstriker4s);
        C_striker_Six = (TextView) v.findViewById(R.id.strikerSix);
        C_nonstriker_Six = (TextView) v.findViewById(R.id.nonstrikerSix);

        context_C = getActivity();

        C_mainLLLy = (LinearLayout) v.findViewById(R.id.mainLLLy);
        Speaker_C = (CheckBox) v.findViewById(R.id.Speaker);

        CC = (TextView) v.findViewById(R.id.RRR);
        scrollView_C = (NestedScrollView) v.findViewById(R.id.scrollView);

        summary_C = (TextView) v.findViewById(R.id.summary);
        C_srStriker = (TextView) v.findViewById(R.id.srStriker);
        C_srOther = (TextView) v.findViewById(R.id.srOther);

        CddContent_55 = (TextView) v.findViewById(R.id.addContent);

        C_team_a = (TextView) v.findViewById(R.id.teama);
        C_team_a.setSelected(true);
        C_team_b = (TextView) v.findViewById(R.id.teamb);
        C_team_b.setSelected(true);
        CC_overs = (TextView) v.findViewById(R.id.overs);
        CC_oversB = (TextView) v.findViewById(R.id.oversb);

        cc55 = (TextView) v.findViewById(R.id.ccRR);
        C_score_a = (TextView) v.findViewById(R.id.score);
        C_score_b = (TextView) v.findViewById(R.id.scoreb);

        C_txt_Live = (TextView) v.findViewById(R.id.liveTxt);
        C_rate = (TextView) v.findViewById(R.id.rate);
        C_ratee = (TextView) v.findViewById(R.id.rate2);
        favC = (TextView) v.findViewById(R.id.fav);
        C_sessionOver = (TextView) v.findViewById(R.id.sessionover);
        C_session = (TextView) v.findViewById(R.id.session);
        C_sessionb = (TextView) v.findViewById(R.id.sessionb);
        C_sessionrunx = (TextView) v.findViewById(R.id.sessionrunx);
        C_sessionballx = (TextView) v.findViewById(R.id.sessionballx);

        C_title_b = (TextView) v.findViewById(R.id.title);
        bowler_status_C_55 = (TextView) v.findViewById(R.id.bowlerstatus);
        C_s_batsmen = (TextView) v.findViewById(R.id.strikerbatsman);
        batsman_C = (TextView) v.findViewById(R.id.batsman);

        C_s_batsmen.setSelected(true);
        batsman_C.setSelected(true);

        stri_ker_runs_b_C = (TextView) v.findViewById(R.id.strikerruns);
        strike_r_balls_b_C = (TextView) v.findViewById(R.id.strikerballs);

        nonstri_kerruns_55 = (TextView) v.findViewById(R.id.nonstrikerruns);
        nonstri_kerball_55 = (TextView) v.findViewById(R.id.nonstrikerballs);
        layout_Six_Balls_55 = (LinearLayout) v.findViewById(R.id.layout6Balls);

        target_C = (TextView) v.findViewById(R.id.target);
        swipeView_C = (SwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);

        C_txt_Ball_One = (TextView) v.findViewById(R.id.textFirstballScore);
        C_txt_Ball_Two = (TextView) v.findViewById(R.id.textSecondballScore);
        C_txt_Ball_Three = (TextView) v.findViewById(R.id.textThirdballScore);
        C_txt_Ball_Four = (TextView) v.findViewById(R.id.textFourthballScore);
        C_txt_Ball_Five = (TextView) v.findViewById(R.id.textFifthballScore);
        C_txt_Ball_Six = (TextView) v.findViewById(R.id.textSixthballScore);

        teamAImg_iC = (ImageView) v.findViewById(R.id.img_teamA);
        teamBImg_C = (ImageView) v.findViewById(R.id.img_teamB);

        Card_ViewPlayers_C_55 = (LinearLayout) v.findViewById(R.id.card_view2222);

        C_score = (TextView) v.findViewById(R.id.textView99);

        C_score.setMovementMethod(new ScrollingMovementMethod());


        startBounceAnimation(C_score);


        // isSpeak mirrors the checkbox and is read by textToSpeech on each score change.
        Speaker_C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isSpeak = Speaker_C.isChecked();
            }
        });

        // Touching the page gives the scroll view back control of scrolling after a touch on the
        // score. Returning false lets the touch carry on as normal.
        scrollView_C.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                C_score.getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        });

        // The score text scrolls inside the NestedScrollView. A touch on it asks its ancestors not
        // to intercept, so the text scrolls instead of the page.
        C_score.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                C_score.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        Canim_Bounce_55 = AnimationUtils.loadAnimation(getActivity(), R.anim.b_bounce);
        Canim_Live_55 = AnimationUtils.loadAnimation(getActivity(), R.anim.b_blink);


        // Pull-to-refresh runs one fetch with the same handling as a poll tick. It does not start
        // or stop the poll.
        swipeView_C.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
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
                                hideProgress(swipeView_C);
                                Log.e("onFailure ", t.getMessage() + "");
                            }

                            @Override
                            public void onResponse(Call<ArrayList<LiveLineItem>> call, Response<ArrayList<LiveLineItem>> response) {
                                try {
                                    if (response.code() == 200) {
                                        ConfigResponse configResponse = new Gson().fromJson(response.body().get(0).getJsondata(), ConfigResponse.class);
                                        int Database_App_version = Integer.parseInt(configResponse.getJsonData().getAppversion());

                                        if (response.body().get(0).getJsondata() != null && response.body().get(0).getJsonruns() != null) {

                                            AppConfig info = configResponse.getJsonData();
                                            Log.e("hghjhjkj", info.getLast6Balls() + "");

                                            RunDataResponse response1 = new Gson().fromJson(response.body().get(0).getJsonruns(), RunDataResponse.class);
                                            RunData cjsonRunData = response1.getJsonRunData();

                                            C_striker_4s.setText(info.getStrikerFours());
                                            C_non_striker4s.setText(info.getNonStrikerFours());
                                            C_striker_Six.setText(info.getStrikerSixes());
                                            C_nonstriker_Six.setText(info.getNonStrikerSixes());

                                            if (info.getMatchtype().equalsIgnoreCase("Test")) {
                                                HHODI_b_55.setVisibility(View.GONE);
                                                HHTest_b_55.setVisibility(View.VISIBLE);
                                                TestTeam_A_C.setText(info.getTestTeamA());
                                                Test_Team_B_C_55.setText(info.getTestTeamB());
                                                Test_Team_A_Rate_One_C.setText(info.getTestTeamARate1());
                                                Test_Team_A_Rate_two_55.setText(info.getTestTeamARate2());
                                                Test_Team_B_Rate_one_55.setText(info.getTestTeamBRate1());
                                                Test_Teams_B_Rate_Two_55.setText(info.getTestTeamBRate2());
                                                draw_Rate_A_55.setText(info.getTestDrawRate1());
                                                draw_Rate_B_55.setText(info.getTestDrawRate2());
                                            } else {
                                                HHTest_b_55.setVisibility(View.GONE);
                                                HHODI_b_55.setVisibility(View.VISIBLE);
                                            }


                                            // Same change detection as the poll path, and it
                                            // shares previous_score with it, so a change seen by
                                            // one path is not seen again by the other.
                                            if (previous_score.equalsIgnoreCase("")) {
                                                C_score_flag = true;
                                                //get previous score
                                                previous_score = info.getScore();
                                            } else {
                                                new_score = info.getScore();

                                                if (new_score.equalsIgnoreCase(previous_score)) {
                                                    C_score_flag = false;
                                                } else {
                                                    C_score_flag = true;
                                                    previous_score = info.getScore();
                                                }
                                            }

                                            if (!TextUtils.isEmpty(info.getCricketexpertAdcontent())) {
                                                CddContent_55.setVisibility(View.VISIBLE);
                                                CddContent_55.setText(info.getCricketexpertAdcontent());
                                            } else {
                                                CddContent_55.setVisibility(View.GONE);
                                            }

                                            if ((info.getScore().contains("break") || info.getScore().contains("time")) && !info.getLast6Balls().equalsIgnoreCase("------")) {
                                                info.getTotalballs().equalsIgnoreCase("00");
                                            }


                                            if (C_score.getText() != null && info.getScore().length() > 0) {
                                                C_score_a.setText(info.getWicketA() + " (" + info.getOversA().trim() + ")");
                                                C_score_b.setText(info.getWicketB());
                                                setData(info);
                                            }


                                            if (getActivity() != null) {
                                                if (!TextUtils.isEmpty(info.getTeamABanner())) {
                                                    if (!info.getTeamABanner().equals(C_TeamAUrl)) {
                                                        C_TeamAUrl = info.getTeamABanner();
                                                        Glide.with(context_C)
                                                                .load(teamURL() + info.getTeamABanner())
                                                                .apply(new RequestOptions()
                                                                        .placeholder(R.drawable.noti_icon11)
                                                                        .centerCrop()
                                                                        .error(R.drawable.noti_icon11))
                                                                .into(teamAImg_iC);
                                                    }

                                                }

                                            }
                                            if (getActivity() != null) {
                                                if (!info.getTeamBBanner().equals(C_TeamBUrl)) {
                                                    C_TeamBUrl = info.getTeamBBanner();
                                                    Glide.with(context_C)
                                                            .load(teamURL() + info.getTeamBBanner())
                                                            .apply(new RequestOptions()
                                                                    .placeholder(R.drawable.noti_icon11)
                                                                    .centerCrop()
                                                                    .error(R.drawable.noti_icon11))
                                                            .into(teamBImg_C);
                                                }
                                            }

                                            // Same title rules as the poll path: the title must
                                            // contain "|", and "C.RR" / "R.RR" are matched as
                                            // regular expressions.
                                            if (info.getTitle().substring(0, info.getTitle().indexOf("|")).contains("C.RR")) {
                                                String[] sun = info.getTitle().substring(0, info.getTitle().indexOf("|")).split("C.RR");

                                                C_title_b.setText(sun[0].substring(0, sun[0].length() - 1));

                                                String crr;
                                                String rr;

                                                String[] RR = sun[1].split("R.RR");

                                                if (RR[0].contains(":")) {
                                                    crr = RR[0].replace(":", "");
                                                    if (crr.contains(",")) {
                                                        crr = crr.replace(",", "");
                                                    }
                                                    rr = crr;
                                                } else {
                                                    crr = RR[0];
                                                    rr = "0.0";
                                                }
                                                try {
                                                    if (RR.length >= 2 && RR[1] != null) {
                                                        if (RR[1].contains(":")) {
                                                            rr = RR[1].replace(":", "");
                                                            try {
                                                                if (rr.contains(",")) {
                                                                    rr = rr.replace(",", "");
                                                                }
                                                            } catch (Exception e) {
                                                                Log.d("", "");
                                                            }
                                                        }

                                                        cc55.setText("C.RR(" + crr.trim() + ")");
                                                        CC.setText("RR(" + rr.trim() + ")");
                                                    }
                                                } catch (Exception e) {
                                                    Log.d("", "");
                                                }
                                                cc55.setText("C.RR(" + crr.trim() + ")");
                                                CC.setText("RR(" + rr.trim() + ")");
                                            } else {
                                                C_title_b.setText(info.getTitle().substring(0, info.getTitle().indexOf("|")));
                                            }

                                            C_s_batsmen.setText(info.getBatsman().substring(0, info.getBatsman().indexOf("|")));
                                            batsman_C.setText(info.getBatsman().substring(info.getBatsman().indexOf("|") + 1));

                                            // Same "runs,runs|balls,balls" layout as the poll
                                            // path: first entries go to the non-striker, second to
                                            // the striker.
                                            String s = info.getOversB().substring(0, info.getOversB().indexOf("|"));
                                            if (s != null && s.length() > 0) {
                                                String[] nonstrikerPlayer = s.split(",");

                                                if (nonstrikerPlayer.length > 0) {
                                                    if (nonstrikerPlayer[0] != null) {
                                                        nonstri_kerruns_55.setText(nonstrikerPlayer[0]);
                                                    }
                                                    if (nonstrikerPlayer[1] != null) {
                                                        stri_ker_runs_b_C.setText(nonstrikerPlayer[1]);
                                                    }
                                                    Card_ViewPlayers_C_55.setVisibility(View.VISIBLE);

                                                } else {
                                                    Card_ViewPlayers_C_55.setVisibility(View.GONE);
                                                }
                                            }

                                            String ss = info.getOversB().substring(info.getOversB().indexOf("|") + 1);

                                            if (ss != null && ss.length() > 0) {
                                                String[] nonstrikerPlayerBalls = ss.split(",");
                                                if (nonstrikerPlayerBalls.length > 0) {
                                                    if (nonstrikerPlayerBalls[0] != null) {
                                                        nonstri_kerball_55.setText(ss.split(",")[0]);
                                                    }
                                                    if (nonstrikerPlayerBalls[1] != null) {
                                                        strike_r_balls_b_C.setText(ss.split(",")[1]);
                                                    }
                                                }
                                            }

                                            try {

                                                if (!TextUtils.isEmpty(stri_ker_runs_b_C.getText()) && !TextUtils.isEmpty(strike_r_balls_b_C.getText())) {
                                                    double run = Integer.parseInt(stri_ker_runs_b_C.getText().toString().trim());
                                                    double bowl = Integer.parseInt(strike_r_balls_b_C.getText().toString().trim());

                                                    double strike_rate = (int) ((run / bowl) * 100);
                                                    Log.e(" Srike rate ", "" + strike_rate);

                                                    C_srStriker.setText(strike_rate + "");
                                                }
                                                if (!TextUtils.isEmpty(nonstri_kerruns_55.getText()) && !TextUtils.isEmpty(nonstri_kerball_55.getText())) {
                                                    double runr = Integer.parseInt(nonstri_kerruns_55.getText().toString().trim());
                                                    double bowll = Integer.parseInt(nonstri_kerball_55.getText().toString().trim());
                                                    double rateother = runr / bowll * 100;
                                                    C_srOther.setText("" + (int) rateother);
                                                }
                                            } catch (Exception ex) {
                                                C_srOther.setText("0.0");
                                                C_srStriker.setText("0.0");
                                            }


                                            if (info.getBowler() != null && !info.getBowler().equals("0")) {
                                                bowler_status_C_55.setText(info.getBowler());
                                            }

                                            if (info.getTotalballs() == null) {
                                                target_C.setVisibility(View.GONE);
                                            } else if (info.getTotalballs().equalsIgnoreCase("")) {
                                                target_C.setVisibility(View.GONE);
                                            } else if (!info.getTotalballs().equalsIgnoreCase("0")) {

                                                if (!info.getTotalballs().equalsIgnoreCase("00")) {
                                                    target_C.setVisibility(View.VISIBLE);
                                                    try {
                                                        // Same target rule as the poll path. Example: 150 -
                                                        // 120 + 1 = 31 runs, and 120 - 15*6 - 2 = 28 balls.
                                                        int totalRuns = Integer.parseInt(C_score_b.getText().toString().substring(0, C_score_b.getText().toString().indexOf("/")));
                                                        int ScoreAFreeRuns = Integer.parseInt(C_score_a.getText().toString().substring(0, C_score_a.getText().toString().indexOf("/")));

                                                        int totalBalls = Integer.parseInt(info.getTotalballs());
                                                        int ccCompleteoversA = Integer.parseInt(info.getOversA().substring(0, info.getOversA().indexOf(".")));
                                                        int remainingBallsA = Integer.parseInt(info.getOversA().substring(info.getOversA().indexOf(".") + 1));

                                                        int targetRuns = (totalRuns - ScoreAFreeRuns) + 1;
                                                        int oversRemaining = totalBalls - (ccCompleteoversA * 6) - remainingBallsA;

                                                        target_C.setText("" + info.getTeamA() + " needs " + targetRuns + " runs in " + oversRemaining + " balls to win");
                                                    } catch (Exception e) {
                                                        Log.d("", "");
                                                    }


                                                }

                                            } else {
                                                target_C.setVisibility(View.GONE);
                                            }

                                            C_ratee.setText(cjsonRunData.getRateB());
                                            C_rate.setText(cjsonRunData.getRateA());
                                            C_session.setText(cjsonRunData.getSessionA());
                                            C_sessionb.setText(cjsonRunData.getSessionB());
                                            C_sessionOver.setText(cjsonRunData.getSessionOver());
                                            favC.setText(cjsonRunData.getFavourite());
                                            summary_C.setText(cjsonRunData.getSummary().trim());
                                            C_sessionrunx.setText(cjsonRunData.getRunsA());
                                            C_sessionballx.setText(cjsonRunData.getRunsB());

                                            if (info.getBowler().equalsIgnoreCase("0")) {
                                                layout_Six_Balls_55.setVisibility(View.GONE);
                                                C_txt_Live.setTextColor(getResources().getColor(R.color.green));
                                            } else {
                                                layout_Six_Balls_55.setVisibility(View.VISIBLE);
                                                C_txt_Live.setTextColor(getResources().getColor(R.color.red));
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
                                            hideProgress(swipeView_C);
                                        }
                                    }
                                } catch (Exception e) {
                                    hideProgress(swipeView_C);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    Log.d("", "");
                }
            }
        });
        swipeView_C.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorAccent, R.color.colorPrimary);

    }

    /**
     * Stores a value only when it differs from the stored one. Does nothing while C_Prefrences is
     * null. apply() writes in the background.
     */
    public void mSetSharedData(String key, String value) {
        if (C_Prefrences == null) {
            return;
        }
        // Callers pass only non-empty values, so in practice this writes only on change.
        if (TextUtils.isEmpty(C_Prefrences.getString(key, "")) || !C_Prefrences.getString(key, "").equals(value)) {
            SharedPreferences.Editor editor = C_Prefrences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * Speaks only while the speaker checkbox is ticked. QUEUE_FLUSH cuts off anything still being
     * spoken, so only the latest score is heard. Exceptions, including a missing engine, are
     * swallowed.
     */
    private void textToSpeech(String itemValue) {
        try {
            if (isSpeak) {
                String update_str = "";
                // "4-4-4" and "6-6-6" become "4" and "6". They do not match the single-digit check
                // below, so they are spoken without " run".
                if (itemValue.equalsIgnoreCase("4-4-4")) {
                    update_str = "4";
                } else if (itemValue.equalsIgnoreCase("6-6-6")) {
                    update_str = "6";
                } else {
                    update_str = itemValue;
                }

                TextToSpeech mTextToSpeech = t1_CC;
                // Single runs "0" to "6" are spoken as "<n> run". "over" is matched in any case,
                // while setData's pop-up needs exact "Over".
                if (itemValue.equalsIgnoreCase("0") || itemValue.equalsIgnoreCase("1") || itemValue.equalsIgnoreCase("2") || itemValue.equalsIgnoreCase("3") || itemValue.equalsIgnoreCase("4") || itemValue.equalsIgnoreCase("5") || itemValue.equalsIgnoreCase("6")) {
                    mTextToSpeech.speak(update_str + " run", TextToSpeech.QUEUE_FLUSH, null);
                } else if (itemValue.equalsIgnoreCase("over")) {
                    mTextToSpeech.speak("over", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    mTextToSpeech.speak(update_str + "", TextToSpeech.QUEUE_FLUSH, null);
                }
            }

        } catch (Exception e) {
            Log.d("", "");
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Preferences are fetched before anything can call mSetSharedData, which does nothing
        // while they are null. callAPI here and in onResume starts at most one scheduler.
        view_C = inflater.inflate(R.layout.crick_frag_live_line_fever_new_01, container, false);
        C_Prefrences= My_Application_C_Crick.getInstance().getPrefrences();
        mInitResources(view_C);

        callAPI();
        return view_C;
    }

    @Override
    public void onDestroy() {
        C_PopupHandler.removeCallbacksAndMessages(null);
        for (AlertDialog dialog : new AlertDialog[]{dialog_four, dialog_six, dialog_out, dialog_over}) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Polling stops here, so no tick touches views while paused; onResume starts it again.
        stopTimer();
        if (t1_CC != null) {
            t1_CC.shutdown();
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        callAPI();


        // A new engine is made on every resume because onPause shuts the old one down. The
        // language is set only when initialisation did not fail.
        t1_CC = new TextToSpeech(getActivity(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    t1_CC.setLanguage(Locale.UK);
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
     * Pulses the view's scale between 0.8 and 1, reversing forever. This runs alongside the blink
     * animation that setData starts on the same view.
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
        animatorSet.playTogether(scaleX, scaleY);
        // The set's duration overrides each child's, so every half-pulse takes 1000 ms.
        animatorSet.setDuration(1000); // Animation duration

        // Start the animation
        animatorSet.start();
    }
}
