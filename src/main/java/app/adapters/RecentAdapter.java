/*
 * Shows each recent-ball entry in a one-cell row, through the same holder as the scorecard tables.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.R;

import java.util.ArrayList;

import cricket.data.RecentItem;

/**
 * The recent balls of the scorecard, one small cell each.
 */
public class RecentAdapter extends RecyclerView.Adapter<ScoreRowHolder> {
    private final ArrayList<RecentItem> items;
    private final Context context;

    public RecentAdapter(ArrayList<RecentItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ScoreRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A compact layout that needs only the first cell id.
        return new ScoreRowHolder(LayoutInflater.from(context).inflate(R.layout.row_recent, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreRowHolder holder, int position) {
        // One value per row, so only the first cell is set.
        holder.bind(items.get(position).getRcnt());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
