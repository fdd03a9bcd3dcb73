/*
 * Maps each commentary entry onto a three-cell row of the shared holder. The row uses its own
 * layout, which must provide the first three cell ids that the holder looks up.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.R;

import java.util.ArrayList;

import cricket.data.ScoreUpdate;

/**
 * Commentary rows of the scorecard: over and ball, what was scored, and the text.
 */
public class CommentariesAdapter extends RecyclerView.Adapter<ScoreRowHolder> {
    private final ArrayList<ScoreUpdate> items;
    private final Context context;

    public CommentariesAdapter(ArrayList<ScoreUpdate> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public ScoreRowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A separate layout from the score tables, since only three cells are filled here.
        return new ScoreRowHolder(LayoutInflater.from(context).inflate(R.layout.row_commentary, parent, false));
    }

    @Override
    public void onBindViewHolder(ScoreRowHolder holder, int position) {
        ScoreUpdate update = items.get(position);
        // Only cells one to three are set; any further cells in the layout are left untouched.
        holder.bind(update.getOverBalls(), update.getScore(), update.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
