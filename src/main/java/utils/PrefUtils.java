/*
 * Wraps SharedPreferences in private mode, reading straight from the file and writing through
 * apply. Every call resolves its file through prefs, so a null file name means the package's
 * default file. The forms that take no context pass the application context.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContext;

/**
 * SharedPreferences helpers. Calls without a file name use the app's default preferences file;
 * calls without a context use the application context.
 */
public class PrefUtils {

    /**
     * A null file becomes the package name plus "_preferences", the default file that SpUtils' int
     * and long methods also use.
     */
    private static SharedPreferences prefs(Context context, String file) {
        if (file == null) {
            file = context.getPackageName() + "_preferences";
        }
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return prefs(AppContext.getAppContext(), null).getString(key, def);
    }

    public static void setString(String key, String value) {
        prefs(AppContext.getAppContext(), null).edit().putString(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return prefs(AppContext.getAppContext(), null).getLong(key, def);
    }

    public static void setLong(String key, long value) {
        prefs(AppContext.getAppContext(), null).edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs(AppContext.getAppContext(), null).getBoolean(key, def);
    }

    /**
     * Writes into the named file through the application context; ScoreManager pairs it with
     * getFileLong to keep its sizes.
     */
    public static void setFileLong(String file, String key, long value) {
        setContextLong(AppContext.getAppContext(), file, key, value);
    }

    public static boolean getContextBoolean(Context context, String file, String key, boolean def) {
        return prefs(context, file).getBoolean(key, def);
    }

    public static void setContextBoolean(Context context, String file, String key, boolean value) {
        prefs(context, file).edit().putBoolean(key, value).apply();
    }

    public static long getContextLong(Context context, String file, String key, long def) {
        return prefs(context, file).getLong(key, def);
    }

    /**
     * apply returns before the write reaches disk, yet a read right after still sees the new
     * value.
     */
    public static void setContextLong(Context context, String file, String key, long value) {
        prefs(context, file).edit().putLong(key, value).apply();
    }

    /**
     * Returns def when the key is missing, as with -1 for ScoreManager's sizes that are not known
     * yet.
     */
    public static long getFileLong(String file, String key, long def) {
        return getContextLong(AppContext.getAppContext(), file, key, def);
    }

    public static void setBoolean(String key, boolean value) {
        prefs(AppContext.getAppContext(), null).edit().putBoolean(key, value).apply();
    }
}
