/*
 * Declares the server calls the fragments make through Retrofit. The paths have no leading slash,
 * so they resolve under the base that BaseFragment ends with one.
 */
package app.utils;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Map;

import cricket.model.LiveLineItem;
import models.MatchListResponse;
import models.PointsTableResponse;
import models.Series;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The server calls that the fragments make through Retrofit (paths under ApiEndpoints.BASE).
 */
public interface ApiService {
    /**
     * The raw array is parsed by the caller, field by field.
     */
    @GET("api/live")
    Call<JsonArray> getLiveMatches();

    @GET("api/upcoming")
    Call<MatchListResponse> getUpcomingMatches();

    @GET("api/results")
    Call<MatchListResponse> getResults();

    @GET("api/series")
    Call<ArrayList<Series>> getAllSeries();

    /**
     * The map entries are sent as form fields of the POST body.
     */
    @FormUrlEncoded
    @POST("api/pointstable")
    Call<PointsTableResponse> getPointstable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("api/liveline")
    Call<ArrayList<LiveLineItem>> getLiveLineDetail(@FieldMap Map<String, String> params);
}
