package log;

import android.util.Log;

/** The app's logger (log., base., logging. and f3.Logger stand here): lines go to logcat under one tag. */
public final class Logger {
    private static final String TAG = "CleanApp";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void log(String msg) {
        info(msg);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
