/*
 * Binds match items to recycled rows of one layout, so one adapter serves both upcoming and
 * finished matches. A flag fixed at construction picks the second line each row shows. Team images
 * load asynchronously from the server's team image folder.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyritix.cricketline.R;

import java.util.ArrayList;

import app.utils.ApiEndpoints;
import models.MatchListResponse;

/**
 * Rows of upcoming matches (title, teams with images, venue and time), or of finished ones when
 * showResult is set (the result line in place of venue and time).
 */
public class MatchUpcomingAdapter extends RecyclerView.Adapter<MatchUpcomingAdapter.Holder> {
    private final Context context;
    /**
     * The caller's list itself is kept, not a copy, so later changes show only after the caller
     * notifies the adapter.
     */
    private final ArrayList<MatchListResponse.MatchItem> matches;
    private final boolean showResult;

    public MatchUpcomingAdapter(Context context, ArrayList<MatchListResponse.MatchItem> matches, boolean showResult) {
        this.context = context;
        this.matches = matches;
        // Cannot change afterwards; switching a list between the two modes needs a new adapter.
        this.showResult = showResult;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_upcoming_match, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MatchListResponse.MatchItem match = matches.get(position);
        holder.title.setText(match.getTitle());
        holder.teamA.setText(match.getTeamA());
        holder.teamB.setText(match.getTeamB());
        // Upcoming rows get two lines: for example venue "City Ground" and time "19:30" become
        // "City Ground\n19:30". Result rows show the result text alone.
        holder.info.setText(showResult ? match.getResult() : match.getVenue() + "\n" + match.getMatchtime());
        // The image name is appended to the team image folder, and the placeholder shows while it
        // loads.
        Glide.with(context).load(ApiEndpoints.BASE + "/images/teams/" + match.getTeamAImage()).placeholder(R.drawable.noti_icon11).into(holder.imageA);
        Glide.with(context).load(ApiEndpoints.BASE + "/images/teams/" + match.getTeamBImage()).placeholder(R.drawable.noti_icon11).into(holder.imageB);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Looks each view up once when a row is created, so binding a reused row does no lookups.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView title, teamA, teamB, info;
        final ImageView imageA, imageB;

        Holder(View view) {
            super(view);
            title = view.findViewById(R.id.match_title);
            teamA = view.findViewById(R.id.team_a);
            teamB = view.findViewById(R.id.team_b);
            info = view.findViewById(R.id.match_info);
            imageA = view.findViewById(R.id.team_a_image);
            imageB = view.findViewById(R.id.team_b_image);
        }
    }
}
