/*
 * Shows the points table for one series in a list. onCreateView inflates the layout and hands it
 * to mInitRes, which binds the views, creates the empty backing list and only then starts the
 * request, so every view exists before the callback touches it. The series id sent comes from the
 * static SeriesDetailFragment.SeriesId, not from this fragment's arguments. A non-empty reply
 * fills the list and gets a new adapter, while an empty or unreadable reply hides the list and
 * shows the no-data layout.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.PointsTableAdapter;
import com.cyritix.cricketline.R;
import models.PointsTableResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.HashMap;

public class PointsTableFragment extends BaseFragment {


    private LinearLayout noDataLy;
    private RecyclerView recycler;
    private PointsTableAdapter mAdapter;
    private ArrayList<PointsTableResponse.TeamPoints> mDataList;
    private SwipeRefreshLayout swipeView;

    /**
     * Without a network nothing is requested, so the list stays empty and neither layout changes;
     * an exception while building the request is only logged.
     */
    private void getPointsTable() {

        try {

            if (isNetworkAvailable()) {
                showProgress(swipeView);

                HashMap<String, String> params = new HashMap<>();
                // Prefixing with an empty string turns the id into its string form, whatever its
                // type.
                params.put("seriesid", "" + SeriesDetailFragment.SeriesId);


                mGetRetroObject(baseURL()).getPointstable(params).enqueue(new Callback<PointsTableResponse>() {
                    @Override
                    public void onResponse( Call<PointsTableResponse> call,  Response<PointsTableResponse> response) {

                        try {

                            // A null body throws here. The catch shows the no-data layout, as an
                            // empty list does.
                            if (response.body().getPointsst().size() >0) {

                                // Appends to the list made in mInitRes; a reply with three teams
                                // gives three rows, and the adapter below is handed this same
                                // list.
                                mDataList.addAll(response.body().getPointsst());
                                if (mDataList.size() > 0) {

                                    // A fresh adapter is built on each non-empty reply, with the
                                    // image base URL passed along for the rows.
                                    mAdapter = new PointsTableAdapter(getActivity(), mDataList,
                                            imageURL());
                                    recycler.setAdapter(mAdapter);
                                    mAdapter.notifyDataSetChanged();

                                    noDataLy.setVisibility(View.GONE);
                                    swipeView.setVisibility(View.VISIBLE);

                                } else {

                                    noDataLy.setVisibility(View.VISIBLE);
                                    swipeView.setVisibility(View.GONE);

                                }

                            } else {

                                noDataLy.setVisibility(View.VISIBLE);
                                swipeView.setVisibility(View.GONE);

                            }

                            // Progress is hidden only after visibility is set, on both the list
                            // and the no-data branches.
                            hideProgress(swipeView);

                        } catch (Exception e) {

                            noDataLy.setVisibility(View.VISIBLE);
                            swipeView.setVisibility(View.GONE);
                            hideProgress(swipeView);
                        }


                    }

                    // A failed call only stops the progress; the layouts keep the visibility they
                    // were inflated with.
                    @Override
                    public void onFailure( Call<PointsTableResponse> call,  Throwable t) {

                        hideProgress(swipeView);
                    }
                });

            }
        } catch (Exception e) {

            Log.e(" Exception ", ("" + e.getMessage()));

        }

    }

    private void mInitRes( View v) {

        noDataLy = v.findViewById(R.id.noDataLy);

        // Created before the request starts because onResponse adds to it.
        mDataList = new ArrayList<>();

        recycler = v.findViewById(R.id.recyclerMatches);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setItemAnimator(new DefaultItemAnimator());

        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh is off, so getPointsTable runs once per created view; the swipe layout
        // serves as the target of showProgress and hideProgress.
        swipeView.setRefreshing(false);
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        getPointsTable();

    }


    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_points_table, container, false);

        mInitRes(v);

        return v;
    }
}
