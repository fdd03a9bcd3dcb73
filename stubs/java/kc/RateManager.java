package kc;

import android.content.Context;

/**
 * Stand-in for the rate-prompt library (not served by any registry here): the settings the main
 * screen reads and the date rule it checks. The prompt's state lives in the "android_rate_pref_file"
 * preferences, which the main screen and the three button listeners read and write.
 */
public class RateManager {
    public static RateManager instance;
    static final String PREF_FILE = "android_rate_pref_file";
    static final String KEY_AGREE = "android_rate_is_agree_show_dialog";
    static final String KEY_REMIND = "android_rate_remind_interval";

    public final Context context;
    public int installDays, launchTimes, remindInterval;
    public RateDialogStrings dialogStrings = new RateDialogStrings();

    public RateManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** True when at least the given number of days has passed since the date (in ms). */
    public static boolean isOverDate(long date, int days) {
        return System.currentTimeMillis() - date >= days * 24L * 60 * 60 * 1000;
    }

    static void save(Context context, String key, Object value) {
        android.content.SharedPreferences.Editor editor = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }
}
