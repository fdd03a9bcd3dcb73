/*
 * Gives list fragments shared helpers: a connectivity check, control of the refresh spinner,
 * null-guarded toasts, address builders under the one server base, and a Retrofit client. The
 * client's callbacks are posted to the main thread, so they can update views directly.
 */
package app.fragments;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.utils.ApiEndpoints;
import app.utils.ApiService;
import app.utils.NetworkUtils;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the list fragments: connection check, the refresh spinner, toasts, the server addresses
 * and the Retrofit API whose replies arrive on the main thread.
 */
public class BaseFragment extends Fragment {
    /**
     * One main-thread handler, shared by every client built here.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public boolean isNetworkAvailable() {
        return NetworkUtils.checkConnection(getActivity());
    }

    public void showProgress(SwipeRefreshLayout swipeView) {
        swipeView.setRefreshing(true);
    }

    public void hideProgress(SwipeRefreshLayout swipeView) {
        swipeView.setRefreshing(false);
    }

    public void showToast(String message) {
        showToast(getActivity(), message);
    }

    /**
     * getActivity and getContext return null once the fragment is detached, so a late reply shows
     * no toast instead of crashing.
     */
    public void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Retrofit needs the base to end with a slash to resolve relative paths such as "api/live".
     */
    public String baseURL() {
        return ApiEndpoints.BASE + "/";
    }

    public String imageURL() {
        return ApiEndpoints.BASE + "/images/";
    }

    public String teamURL() {
        return ApiEndpoints.BASE + "/images/teams/";
    }

    /**
     * A new Retrofit instance and service are built on each call, and replies are parsed into the
     * declared types with Gson.
     */
    public ApiService mGetRetroObject(String base) {
        return new Retrofit.Builder()
                .baseUrl(base)
                .callbackExecutor(MAIN::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
