package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.R;

/**
 * A scorecard row of up to six cells (c1 to c6), filled in order.
 */
class ScoreRowHolder extends RecyclerView.ViewHolder {
    private static final int[] CELLS = {R.id.c1, R.id.c2, R.id.c3, R.id.c4, R.id.c5, R.id.c6};

    ScoreRowHolder(View view) {
        super(view);
    }

    void bind(String... texts) {
        for (int i = 0; i < texts.length; i++) {
            ((TextView) itemView.findViewById(CELLS[i])).setText(texts[i]);
        }
    }
}
