/*
 * Reads and writes SharedPreferences values in two ways. Strings go in a named private file
 * through the given context. Ints and longs go in the app's default file through the application
 * context. Every write goes through apply, so it lands in memory at once and on disk later.
 */
package prefs;

import android.content.Context;

/** SharedPreferences by file name and key. */
public final class SpUtils {
    private SpUtils() {
    }

    public static String getString(Context context, String file, String key, String def) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }

    public static void putString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Opens the file named after the package plus "_preferences". PrefUtils uses the same file
     * when it is given no file name, so values written here can be read there.
     */
    private static android.content.SharedPreferences sp() {
        Context context = core.AppContext.get();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return sp().getLong(key, def);
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }
}
