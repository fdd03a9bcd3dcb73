/*
 * Maps each batting entry onto the shared six-cell scorecard row. The holder fills its cells in
 * argument order, so the column order depends only on the order of the values passed to bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.R;

import java.util.ArrayList;

import cricket.data.BattingStats;

/**
 * Batting rows of the scorecard: batsman, runs, balls, fours, sixes and strike rate.
 */
public class BatsmenAdapter extends RecyclerView.Adapter<ScoreRowHolder> {
    private final ArrayList<BattingStats> items;
    private final Context context;

    public BatsmenAdapter(ArrayList<BattingStats> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ScoreRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout as the bowling list, so both tables share their cell positions.
        return new ScoreRowHolder(LayoutInflater.from(context).inflate(R.layout.row_score, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreRowHolder holder, int position) {
        BattingStats bat = items.get(position);
        // Swapping two arguments here swaps those two columns on screen.
        holder.bind(bat.getBatsmen(), bat.getRuns(), bat.getBalls(), bat.getFours(), bat.getSixes(), bat.getStrikeRate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
