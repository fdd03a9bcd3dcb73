package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyritix.cricketline.R;

/**
 * One series over the series list: its title, a way back, and its points table.
 */
public class SeriesDetailFragment extends Fragment {
    /** The open series; PointsTableFragment asks for its table. */
    public static String SeriesId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_series_detail, container, false);
        SeriesId = getArguments().getString("SeriesId");
        ((TextView) view.findViewById(R.id.series_title)).setText(getArguments().getString("SeriesTitle"));
        view.findViewById(R.id.back).setOnClickListener(v -> getParentFragmentManager().popBackStack());
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.points_container, new PointsTableFragment()).commit();
        }
        return view;
    }
}
