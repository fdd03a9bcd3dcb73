/*
 * Lists series as plain rows of name and date text, bound straight from the given list; the rows
 * get no click handling here.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.R;

import java.util.ArrayList;

import models.Series;

/**
 * One row per series: its name and dates.
 */
public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.Holder> {
    private final Context context;
    /**
     * Held by reference, so the row count always follows the list's current size.
     */
    private final ArrayList<Series> series;

    public SeriesAdapter(Context context, ArrayList<Series> series) {
        this.context = context;
        this.series = series;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.row_series, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Shown as given, with no date parsing or formatting.
        holder.name.setText(series.get(position).getSeriesname());
        holder.date.setText(series.get(position).getSeriesdate());
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    /**
     * Both text views are found once per created row and reused on every bind.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView name, date;

        Holder(View view) {
            super(view);
            name = view.findViewById(R.id.series_name);
            date = view.findViewById(R.id.series_date);
        }
    }
}
