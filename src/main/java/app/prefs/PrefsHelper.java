/*
 * Every accessor opens the same private "app_prefs" file by name, so a value written under a key
 * is read back by any other call using that key. Writes use apply, which updates memory at once
 * and saves to disk in the background.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all kept in one preferences file (PrivacyActivity keeps its own file).
 */
public class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        // apply returns before the disk write finishes, yet a read straight after still sees the
        // new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
