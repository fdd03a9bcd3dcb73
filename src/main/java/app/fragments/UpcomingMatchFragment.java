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
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Shows a list of matches fetched from the server in a pull-to-refresh list; subclasses can change
 * the request by overriding matchesCall and set showResult before the view is created.
 */
public class UpcomingMatchFragment extends BaseFragment {

	public RecyclerView recyclerUpcoming;
	public MatchUpcomingAdapter matchUpcomingAdpter;
	public ArrayList<MatchListResponse.MatchItem> upcomingMatches;
	public SwipeRefreshLayout swipeView;
	public Context context;
	/** ResultsFragment lists finished matches through this same load, with their result lines. */
	protected boolean showResult = false;

	/**
	 * A fresh Call is built on every load, because a Retrofit Call can be enqueued only once and a
	 * pull-to-refresh needs a new request.
	 */
	protected Call<MatchListResponse> matchesCall() {
		return mGetRetroObject(baseURL()).getUpcomingMatches();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.crick_frag_upcoming_match, container, false);
		// Views must be bound before loading, since the load and its callbacks use swipeView and
		// recyclerUpcoming.
		initResources(view);
		loadUpcomingMatches();
		return view;
	}

	private void initResources(View view) {
		// The activity is kept so that the callbacks' toasts still have a context to read strings
		// from.
		context = getActivity();
		recyclerUpcoming = view.findViewById(R.id.recyclerUpcoming);
		recyclerUpcoming.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
		recyclerUpcoming.setItemAnimator(new DefaultItemAnimator());
		swipeView = view.findViewById(R.id.swipeRefreshLayout);
		// A pull reruns the same load, which replaces the whole list on success.
		swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
			@Override
			public void onRefresh() {
				loadUpcomingMatches();
			}
		});
		swipeView.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimaryDark, R.color.colorPrimary, R.color.colorAccent);
	}

	public void loadUpcomingMatches() {
		try {
			// With no attached activity there is nothing to show or read resources from, so the
			// load is skipped.
			if (getActivity() == null)
				return;
			if (isNetworkAvailable()) {
				// The spinner is started before the request, and every callback path below stops
				// it.
				showProgress(swipeView);
				matchesCall().enqueue(new Callback<MatchListResponse>() {
					@Override
					public void onResponse(Call<MatchListResponse> call, Response<MatchListResponse> response) {
						try {
							// A null body or match list throws here and lands in the catch below,
							// which stops the spinner and shows the weak-connection toast; an
							// unsuccessful response leaves the current list shown and only stops
							// the spinner.
							if (response.body().getSuccess()) {
								upcomingMatches = new ArrayList<>();
								int count = response.body().getAllMatch().size();
								// With zero matches the loop is skipped and an empty list goes to
								// the adapter.
								if (count > 0) {
									// copy each received match into a fresh item for the adapter
									for (int i = 0; i < count; i++) {
										// The adapter receives these copies, not the response's
										// own items, and only the nine fields set below are
										// copied.
										MatchListResponse.MatchItem match = new MatchListResponse.MatchItem();
										match.setTitle(response.body().getAllMatch().get(i).getTitle());
										match.setMatchtime(response.body().getAllMatch().get(i).getMatchtime());
										match.setVenue(response.body().getAllMatch().get(i).getVenue());
										match.setResult(response.body().getAllMatch().get(i).getResult());
										match.setTeamA(response.body().getAllMatch().get(i).getTeamA());
										match.setTeamB(response.body().getAllMatch().get(i).getTeamB());
										match.setTeamAImage(response.body().getAllMatch().get(i).getTeamAImage());
										match.setTeamBImage(response.body().getAllMatch().get(i).getTeamBImage());
										match.setImageUrl(response.body().getAllMatch().get(i).getImageUrl());
										upcomingMatches.add(match);
									}
								}
								// A new adapter is created on each successful load instead of
								// updating the old one, so an empty list replaces the shown one.
								matchUpcomingAdpter = new MatchUpcomingAdapter(getActivity(), upcomingMatches, showResult);
								recyclerUpcoming.setAdapter(matchUpcomingAdpter);
								matchUpcomingAdpter.notifyDataSetChanged();
							}
							hideProgress(swipeView);
						} catch (Exception e) {
							hideProgress(swipeView);
							showToast(context, context.getString(R.string.inter_conn_weak));
						}
					}

					@Override
					public void onFailure(Call<MatchListResponse> call, Throwable t) {
						hideProgress(swipeView);
						// The fragment may be detached by now; the activity kept in context still
						// has the resources.
						showToast(context, context.getString(R.string.inter_conn_weak));
					}
				});
			} else {
				// No request is sent here; a pull's spinner is stopped.
				hideProgress(swipeView);
				// Unlike the callbacks, this toast uses the overload without a context and a
				// literal message.
				showToast("No internet! Please try again");
			}
		} catch (Exception e) {
		}
	}
}
