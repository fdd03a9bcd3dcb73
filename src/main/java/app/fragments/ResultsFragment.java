package app.fragments;

import models.MatchListResponse;
import retrofit2.Call;

/**
 * Finished matches, loaded and refreshed like the upcoming ones, each row showing its result.
 */
public class ResultsFragment extends UpcomingMatchFragment {

	public ResultsFragment() {
		showResult = true;
	}

	@Override
	protected Call<MatchListResponse> matchesCall() {
		return mGetRetroObject(baseURL()).getResults();
	}
}
