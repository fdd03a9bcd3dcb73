package com.cyritix.cricketline;

import android.app.Application;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Iterator;

import app.utils.ApiEndpoints;
import p3.HttpClient;
import prefs.AppPrefs;
import t3.NetworkError;
import w3.JsonResponseListener;

/**
 * The Application. On start it fetches the app settings (the Constant keys) from the server and
 * stores them in AppPrefs; screens that read them when their class loads see a change after the
 * process restarts.
 */
public class My_Application_C_Crick extends Application {
    private static My_Application_C_Crick instance;

    public static My_Application_C_Crick getInstance() {
        return instance;
    }

    public SharedPreferences getPrefrences() {
        return getSharedPreferences("cricket_line", MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpClient.post(ApiEndpoints.settings).build().getAsJSONObject(new JsonResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                AppPrefs prefs = AppPrefs.getDefaultFile();
                for (Iterator<String> keys = response.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    Object value = response.opt(key);
                    if (value instanceof Boolean) {
                        prefs.setBoolean(key, (Boolean) value);
                    } else if (value instanceof Integer) {
                        prefs.setInt(key, (Integer) value);
                    } else {
                        prefs.setString(key, String.valueOf(value));
                    }
                }
            }

            @Override
            public void onError(NetworkError error) {
            }
        });
    }
}
