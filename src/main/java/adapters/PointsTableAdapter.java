/*
 * Fills a points table with one recycled row per team, copying the model's values straight into
 * the text cells. Each flag address is built from a prefix given by the caller and the team's flag
 * name.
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

import models.PointsTableResponse;

/**
 * One row per team: flag (from imageUrl), played, won, lost, points and net run rate.
 */
public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.Holder> {
    private final Context context;
    private final ArrayList<PointsTableResponse.TeamPoints> teams;
    /**
     * Prefix for flag images; nothing is inserted between it and the flag name, so it must end
     * with the path separator.
     */
    private final String imageUrl;

    public PointsTableAdapter(Context context, ArrayList<PointsTableResponse.TeamPoints> teams, String imageUrl) {
        this.context = context;
        this.teams = teams;
        this.imageUrl = imageUrl;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_points_table, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PointsTableResponse.TeamPoints team = teams.get(position);
        // Values go to the cells as the model returns them, with no formatting or computing; the
        // net run rate, for example, is not recalculated here.
        holder.team.setText(team.getTeams());
        holder.played.setText(team.getP());
        holder.won.setText(team.getW());
        holder.lost.setText(team.getL());
        holder.points.setText(team.getPts());
        holder.netRunRate.setText(team.getNRR());
        // For example, a prefix ending in "/images/" and the flag "aus.png" load "/images/aus.png"
        // under that prefix's base, with the placeholder shown while loading.
        Glide.with(context).load(imageUrl + team.getFlag()).placeholder(R.drawable.noti_icon11).into(holder.flag);
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    /**
     * The seven views are found once per created row and reused on every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView team, played, won, lost, points, netRunRate;
        final ImageView flag;

        Holder(View view) {
            super(view);
            team = view.findViewById(R.id.pt_team);
            played = view.findViewById(R.id.pt_played);
            won = view.findViewById(R.id.pt_won);
            lost = view.findViewById(R.id.pt_lost);
            points = view.findViewById(R.id.pt_points);
            netRunRate = view.findViewById(R.id.pt_nrr);
            flag = view.findViewById(R.id.pt_flag);
        }
    }
}
