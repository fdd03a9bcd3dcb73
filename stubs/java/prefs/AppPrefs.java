package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.preference.provider.PreferenceProvider;

/**
 * Stand-in for the preferences library that the app uses (not served by any registry here): one
 * default store kept in SharedPreferences, got from the context that PreferenceProvider keeps.
 */
public class AppPrefs {
    private final SharedPreferences prefs;

    private AppPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static AppPrefs getDefaultFile() {
        return new AppPrefs(PreferenceProvider.context.getSharedPreferences("default_prefs", Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }
}
