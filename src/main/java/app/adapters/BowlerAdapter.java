/*
 * Maps each bowling entry onto the shared six-cell scorecard row. The cells are filled in argument
 * order, so the screen columns follow the order of the values passed to bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.R;

import java.util.ArrayList;

import cricket.data.BowlerStats;

/**
 * Bowling rows of the scorecard: bowler, overs, maidens, runs, wickets and economy.
 */
public class BowlerAdapter extends RecyclerView.Adapter<ScoreRowHolder> {
    private final ArrayList<BowlerStats> items;
    private final Context context;

    public BowlerAdapter(ArrayList<BowlerStats> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ScoreRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout as the batting list, so overs sit in the cell that shows runs for
        // batsmen.
        return new ScoreRowHolder(LayoutInflater.from(context).inflate(R.layout.row_score, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreRowHolder holder, int position) {
        BowlerStats bowler = items.get(position);
        // Six values fill all six cells; passing more would run past the holder's cell table.
        holder.bind(bowler.getBowlerName(), bowler.getOvers(), bowler.getMaidens(), bowler.getRuns(), bowler.getWickets(), bowler.getEconomy());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
