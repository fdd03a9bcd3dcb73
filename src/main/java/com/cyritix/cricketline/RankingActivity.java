/*
 * Requests the rankings with a POST. When the JSON array arrives, it sets an adapter built on the
 * spot that reads each row straight from that array. Until then, and after a failure, the list
 * stays empty; a failure only adds the weak-connection toast.
 */
package com.cyritix.cricketline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;

import app.utils.ApiEndpoints;
import base.BaseActivity;
import p3.HttpClient;
import t3.NetworkError;
import w3.JsonArrayListener;

/**
 * The team rankings from the server: position, team and rating, one row each.
 */
public class RankingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        RecyclerView recycler = findViewById(R.id.recyclerRanking);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        HttpClient.post(ApiEndpoints.rankings).build().getAsJSONArray(new JsonArrayListener() {
            @Override
            public void onResponse(JSONArray response) {
                // The adapter keeps the reply array itself, so its item count and cells come from
                // it with no copy into model objects.
                recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                    @Override
                    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        // An anonymous ViewHolder is enough because the three cells are looked up
                        // by id on every bind.
                        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_ranking, parent, false)) {
                        };
                    }

                    @Override
                    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                        // optString returns an empty string for a missing key, so a row without
                        // "team" shows a blank cell instead of failing.
                        View row = holder.itemView;
                        ((TextView) row.findViewById(R.id.c1)).setText(response.optJSONObject(position).optString("position"));
                        ((TextView) row.findViewById(R.id.c2)).setText(response.optJSONObject(position).optString("team"));
                        ((TextView) row.findViewById(R.id.c3)).setText(response.optJSONObject(position).optString("rating"));
                    }

                    @Override
                    public int getItemCount() {
                        // An empty array gives zero rows and an empty list.
                        return response.length();
                    }
                });
            }

            @Override
            public void onError(NetworkError error) {
                // RankingActivity.this is needed because inside the listener, this is the
                // anonymous listener object.
                Toast.makeText(RankingActivity.this, R.string.inter_conn_weak, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
