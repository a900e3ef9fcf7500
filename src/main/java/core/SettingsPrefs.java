/*
 * Reads and writes boolean settings in the context's default preferences; setBoolean uses apply,
 * so the value reaches disk later, but a following getBoolean already sees it.
 */
package core;

import android.content.Context;
import android.preference.PreferenceManager;

/** The user's settings, in the app's default preferences. */
public class SettingsPrefs {

    public static boolean getBoolean(Context context, String key, boolean def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }
}
