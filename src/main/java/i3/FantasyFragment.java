/*
 * Builds the Fantasy list. Each onCreateView POSTs for the matches with predictions and hands the
 * returned JSON array to FantasyAdapter, which binds title, date and logo per row. A tap shows an
 * interstitial through AdsHelper, then starts LivePredictionExtendedActivityfantasy with the row's
 * "code" as "match_code". A failed request shows the weak-connection toast only while the fragment
 * is attached.
 */
package i3;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyritix.cricketline.AdsClass.AdsHelper;
import com.cyritix.cricketline.Fantasy.LivePredictionExtendedActivityfantasy;
import com.cyritix.cricketline.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.utils.ApiEndpoints;
import p3.HttpClient;
import t3.NetworkError;
import w3.JsonArrayListener;

/**
 * The matches that have predictions (title, date, logo); a tap opens that match's predictions
 * after an interstitial.
 */
public class FantasyFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fantasy, container, false);
        RecyclerView recycler = view.findViewById(R.id.recyclerFantasy);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        HttpClient.post(ApiEndpoints.fantasyMatches).build().getAsJSONArray(new JsonArrayListener() {
            @Override
            public void onResponse(JSONArray response) {
                recycler.setAdapter(new FantasyAdapter(response));
            }

            @Override
            public void onError(NetworkError error) {
                // The reply can arrive after the fragment has left its activity; getActivity() is
                // then null and the toast is skipped.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), R.string.inter_conn_weak, Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    /**
     * An inner class, not a static one, so it can use the fragment's getActivity() and
     * startActivity().
     */
    private class FantasyAdapter extends RecyclerView.Adapter<FantasyAdapter.Holder> {
        private final JSONArray matches;

        FantasyAdapter(JSONArray matches) {
            this.matches = matches;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_fantasy, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // The row object is read from the array again on each bind rather than cached.
            JSONObject match = matches.optJSONObject(position);
            holder.title.setText(match.optString("title"));
            holder.date.setText(match.optString("date"));
            // optString gives "" for a missing "logo", so both an empty and an absent logo skip
            // the image request.
            if (!match.optString("logo").isEmpty()) {
                ImageLoader.Load(getActivity(), match.optString("logo"), holder.logo);
            }
            // match is captured per bind, so the click sends the code of the row last bound to
            // this holder; for the first row of the test data that is "501".
            holder.itemView.setOnClickListener(v -> new AdsHelper().showInterAds(getActivity(), () ->
                    startActivity(new Intent(getActivity(), LivePredictionExtendedActivityfantasy.class)
                            .putExtra("match_code", match.optString("code")))));
        }

        @Override
        public int getItemCount() {
            // Length of the reply array; an empty array shows an empty list.
            return matches.length();
        }

        /**
         * Holds the three views, looked up once per inflated row instead of on every bind.
         */
        class Holder extends RecyclerView.ViewHolder {
            final TextView title, date;
            final ImageView logo;

            Holder(View view) {
                super(view);
                title = view.findViewById(R.id.fantasy_title);
                date = view.findViewById(R.id.fantasy_date);
                logo = view.findViewById(R.id.fantasy_logo);
            }
        }
    }
}
