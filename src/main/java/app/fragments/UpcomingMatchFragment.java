package app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyritix.cricketline.R;

import adapters.MatchUpcomingAdapter;
import models.MatchListResponse;
import wd.b_2;
import wd.d_2;
import wd.v_2;

import java.util.ArrayList;

/**
 * Shows upcoming matches in a list and reloads them on pull-to-refresh.
 */
public class UpcomingMatchFragment extends BaseFragment {

	public RecyclerView recyclerUpcoming;
	public MatchUpcomingAdapter matchUpcomingAdpter;
	public ArrayList<MatchListResponse.MatchItem> upcomingMatches;
	public SwipeRefreshLayout swipeView;
	public Context context;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is not attached here because the fragment's container adds the returned view
		// itself.
		View view = inflater.inflate(R.layout.crick_frag_upcoming_match, container, false);
		initResources(view);
		loadUpcomingMatches();
		return view;
	}

	private void initResources(View view) {
		context = getActivity();
		recyclerUpcoming = view.findViewById(R.id.recyclerUpcoming);
		recyclerUpcoming.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
		recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());
		swipeView = view.findViewById(R.id.swipeRefreshLayout);
		swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh() {
				// Pull-to-refresh runs the same full load again.
				loadUpcomingMatches();
			}
		});
		swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
	}

	public void loadUpcomingMatches() {
		try {
			// Stop if the fragment is not attached, because the steps below need the hosting
			// activity.
			if (getActivity() == null)
				return;
			if (isNetworkAvailable()) {
				showProgress(swipeView);
				mGetRetroObject(baseURL()).getUpcomingMatches().B(new d_2<MatchListResponse>() {
					@Override
					public void onResponse(b_2<MatchListResponse> call, v_2<MatchListResponse> response) {
						try {
							if (response.b.getSuccess()) {
								// A new list is built for every response, so a refresh replaces
								// the shown matches instead of adding to them.
								upcomingMatches = new ArrayList<>();
								int count = response.b.getAllMatch().size();
								if (count > 0) {
									// copy each received match into a fresh item for the adapter
									for (int i = 0; i < count; i++) {
										MatchListResponse.MatchItem match = new MatchListResponse.MatchItem();
										match.setTitle(response.b.getAllMatch().get(i).getTitle());
										match.setMatchtime(response.b.getAllMatch().get(i).getMatchtime());
										match.setVenue(response.b.getAllMatch().get(i).getVenue());
										match.setResult(response.b.getAllMatch().get(i).getResult());
										match.setTeamA(response.b.getAllMatch().get(i).getTeamA());
										match.setTeamB(response.b.getAllMatch().get(i).getTeamB());
										match.setTeamAImage(response.b.getAllMatch().get(i).getTeamAImage());
										match.setTeamBImage(response.b.getAllMatch().get(i).getTeamBImage());
										match.setImageUrl(response.b.getAllMatch().get(i).getImageUrl());
										upcomingMatches.add(match);
									}
									// A new adapter is created on each successful load instead of
									// updating the old one.
									matchUpcomingAdpter = new MatchUpcomingAdapter(getActivity(), upcomingMatches, false);
									recyclerUpcoming.setAdapter(matchUpcomingAdpter);
									matchUpcomingAdpter.notifyDataSetChanged();
									hideProgress(swipeView);
								}
							}
						} catch (Exception e) {
							hideProgress(swipeView);
						}
					}

					@Override
					public void onFailure(b_2<MatchListResponse> call, Throwable t) {
						hideProgress(swipeView);
						showToast(context, getString(R.string.inter_conn_weak));
					}
				});
			} else {
				// No request is sent here, so the spinner is never started.
				showToast("No internet! Please try again");
			}
		} catch (Exception e) {
		}
	}
}
