/*
 * Lists the series returned by the server and opens a detail screen when one is tapped. mInitRes
 * binds the views, starts getAllSeries and registers the touch listener, and the callback replaces
 * dataSeries with the reply and builds a new adapter over it. A tap reads the series at that
 * position from dataSeries, so taps map to rows only once a reply has filled it. The detail screen
 * receives the series id and title as string arguments and is added on top of the activity's main
 * container with a back-stack entry.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import listeners.RecyclerItemTouchListener;
import adapters.SeriesAdapter;
import com.cyritix.cricketline.R;
import models.Series;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class SeriesFragment extends BaseFragment {
    private RecyclerView recyclerSeries;
    private SeriesAdapter seriesAdapter;
    private LinearLayout noDataLy;
    private ArrayList<Series> dataSeries;
    private SwipeRefreshLayout swipeView;

    /**
     * Without a network nothing is requested and the views keep their inflated state; no progress
     * is shown before the call, though the failure paths still call hideProgress.
     */
    private void getAllSeries() {

        try {

            if (isNetworkAvailable()) {

                mGetRetroObject(baseURL()).getAllSeries().enqueue(new Callback<ArrayList<Series>>() {
                    @Override
                    public void onResponse( Call<ArrayList<Series>> call,  Response<ArrayList<Series>> response) {


                        try {

                            // Both a null body and an empty list fall to the no-data branch, so
                            // the catch below is reached only if a later step throws.
                            if (response.body() != null && response.body().size() > 0) {

                                // A new list is made on each reply, so a repeated reply replaces
                                // rather than extends the rows the click handler indexes into.
                                dataSeries = new ArrayList<>();

                                dataSeries.addAll(response.body());
                                seriesAdapter = new SeriesAdapter(getActivity(), dataSeries);
                                recyclerSeries.setAdapter(seriesAdapter);
                                seriesAdapter.notifyDataSetChanged();
                                swipeView.setVisibility(View.VISIBLE);
                                noDataLy.setVisibility(View.GONE);

                            } else {

                                // The list is hidden rather than emptied; an earlier adapter stays
                                // attached to the RecyclerView.
                                swipeView.setVisibility(View.GONE);
                                noDataLy.setVisibility(View.VISIBLE);

                            }

                        } catch (Exception e) {

                            Log.e(" Exception ", ("" + e.getMessage()));

                            hideProgress(swipeView);
                            swipeView.setVisibility(View.GONE);
                            noDataLy.setVisibility(View.VISIBLE);
                        }


                    }

                    // A network or parsing failure shows the same no-data layout as an empty
                    // reply.
                    @Override
                    public void onFailure( Call<ArrayList<Series>> call,  Throwable t) {

                        hideProgress(swipeView);

                        swipeView.setVisibility(View.GONE);
                        noDataLy.setVisibility(View.VISIBLE);
                    }
                });

            }
        } catch (Exception e) {

            Log.e(" Exception ", ("" + e.getMessage()));

        }

    }

    private void mInitRes( View v) {

        noDataLy = v.findViewById(R.id.noDataLy);

        recyclerSeries = v.findViewById(R.id.recyclerUpcoming);
        recyclerSeries.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerSeries.setItemAnimator(new DefaultItemAnimator());

        swipeView = v.findViewById(R.id.swipeRefreshLayout);
        swipeView.setRefreshing(false);
        // Pull-to-refresh is disabled, so the series load once per created view.
        swipeView.setEnabled(false);
        swipeView.setColorSchemeResources(R.color.colorAccent,
                R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);

        getAllSeries();

        // Taps are detected by this listener rather than by the adapter; onLongClick is empty, so
        // long presses do nothing.
        recyclerSeries.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), recyclerSeries, new RecyclerItemTouchListener.ClickListener() {

            @Override
            public void onClick(View view, final int position) {

                try {


                    // Without a network a toast is shown and no detail screen is opened.
                    if (isNetworkAvailable()) {

                        FragmentManager mFragmentManager;
                        FragmentTransaction mFragmentTransaction;
                        Fragment seriesDetails = new SeriesDetailFragment();

                        Bundle bundle = new Bundle();
                        // Both values go through string concatenation, so the detail screen
                        // receives strings whatever type the model returns, and a null becomes the
                        // text null.
                        bundle.putString("SeriesId", "" + dataSeries.get(position).getSeriesid());
                        bundle.putString("SeriesTitle", "" + dataSeries.get(position).getSeriesname());
                        seriesDetails.setArguments(bundle);


                        mFragmentManager = getActivity().getSupportFragmentManager();
                        mFragmentTransaction = mFragmentManager.beginTransaction();
                        // The back-stack entry lets Back remove the detail screen and return here;
                        // add keeps this fragment's view beneath the new one instead of replacing
                        // it.
                        mFragmentTransaction.addToBackStack(null);
                        mFragmentTransaction.add(R.id.main_container, seriesDetails, "SeriesDetail");
                        mFragmentTransaction.commit();


                    } else {

                        showToast(getString(R.string.no_internet));

                    }
                } catch (Exception e) {

                    Log.e(" Exception ", ("" + e.getMessage()));

                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }


    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.upcoming_match_fragment, container, false);

        mInitRes(v);

        return v;
    }
}
