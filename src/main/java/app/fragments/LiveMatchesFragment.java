/*
 * Fetches the live matches as raw JSON when the view is created and on each swipe to refresh. Each
 * element is parsed field by field into a MatchInfo, and the new list both replaces a shared
 * static copy and gets a fresh adapter. Taps open the match screen with its id and status. Network
 * replies arrive on the main thread through the base client, so the callbacks touch views
 * directly.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.cyritix.cricketline.Crick_Start_ActI;
import com.cyritix.cricketline.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import cricket.data.MatchInfo;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The live matches: teams with images, scores and overs, status and note. A tap opens the match.
 */
public class LiveMatchesFragment extends BaseFragment {
    /** Null until the first reply, then the matches shown. */
    public static ArrayList<MatchInfo> mRecyclerViewItems;
    /**
     * Rebuilt with each view, so the reply callbacks always update the views of the current
     * layout.
     */
    private RecyclerView recycler;
    private SwipeRefreshLayout swipeView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.crick_frag_live_matches, container, false);
        recycler = view.findViewById(R.id.recyclerLive);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeView = view.findViewById(R.id.swipeRefreshLayout);
        // A swipe runs the same load as the first display, so both paths share the offline and
        // error handling.
        swipeView.setOnRefreshListener(this::loadLiveMatches);
        loadLiveMatches();
        return view;
    }

    /**
     * A missing key yields "", so absent fields show as empty text rather than stopping the parse.
     */
    private static String text(JsonObject object, String key) {
        return object.has(key) ? object.get(key).getAsString() : "";
    }

    private void loadLiveMatches() {
        if (!isNetworkAvailable()) {
            // A swipe may already have started the spinner, so it is stopped before returning.
            hideProgress(swipeView);
            showToast(getString(R.string.no_internet));
            return;
        }
        showProgress(swipeView);
        mGetRetroObject(baseURL()).getLiveMatches().enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                // Stopped before the body check, so the spinner also ends on an empty reply.
                hideProgress(swipeView);
                // Retrofit gives a null body for error replies, in which case the list already
                // shown is kept.
                if (response.body() == null) {
                    return;
                }
                ArrayList<MatchInfo> matches = new ArrayList<>();
                for (JsonElement element : response.body()) {
                    JsonObject m = element.getAsJsonObject();
                    // The values go in by position, so this key order must match the parameter
                    // order of the MatchInfo constructor.
                    matches.add(new MatchInfo(text(m, "series"), text(m, "matchId"), text(m, "timestamp"), text(m, "startAt"),
                            text(m, "status"), text(m, "venue"), text(m, "note"), text(m, "t1Name"), text(m, "t1Img"),
                            text(m, "t1score"), text(m, "t1over"), text(m, "t2Name"), text(m, "t2Img"), text(m, "t2score"), text(m, "t2over")));
                }
                // Other code reads this static field; it is replaced only after every element has
                // been parsed.
                mRecyclerViewItems = matches;
                // A new adapter each time replaces the old list in one step.
                recycler.setAdapter(new MatchAdapter(matches));
            }

            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                hideProgress(swipeView);
                // getContext is used here so a detached fragment gets no toast.
                showToast(getContext(), getString(R.string.inter_conn_weak));
            }
        });
    }

    /**
     * A non-static inner class, so it can call the fragment's teamURL and startActivity.
     */
    private class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.Holder> {
        private final ArrayList<MatchInfo> matches;

        MatchAdapter(ArrayList<MatchInfo> matches) {
            this.matches = matches;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_live_match, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            MatchInfo match = matches.get(position);
            // For example, series "Cup" and venue "Park" show as "Cup - Park".
            holder.series.setText(match.getSeries() + " - " + match.getVenue());
            // For example, name "IND", score "180/4" and overs "20.0" show as "IND  180/4 (20.0)".
            holder.team1.setText(match.getT1Name() + "  " + match.getT1Score() + " (" + match.getT1Over() + ")");
            holder.team2.setText(match.getT2Name() + "  " + match.getT2Score() + " (" + match.getT2Over() + ")");
            holder.status.setText(match.getStatus());
            holder.note.setText(match.getNote());
            Glide.with(holder.itemView).load(teamURL() + match.getT1Img()).placeholder(R.drawable.noti_icon11).into(holder.image1);
            Glide.with(holder.itemView).load(teamURL() + match.getT2Img()).placeholder(R.drawable.noti_icon11).into(holder.image2);
            // The listener captures this row's match, so a reused row opens the match it is bound
            // to now.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), Crick_Start_ActI.class)
                    .putExtra("matchId", match.getMatchId()).putExtra("status", match.getStatus())));
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView series, team1, team2, status, note;
            final ImageView image1, image2;

            Holder(View view) {
                super(view);
                series = view.findViewById(R.id.live_series);
                team1 = view.findViewById(R.id.live_team1);
                team2 = view.findViewById(R.id.live_team2);
                status = view.findViewById(R.id.live_status);
                note = view.findViewById(R.id.live_note);
                image1 = view.findViewById(R.id.live_image1);
                image2 = view.findViewById(R.id.live_image2);
            }
        }
    }
}
