/*
 * Sends each message to Android's log under one tag at debug, info or error level, and several
 * alias methods forward to these. Only debug, debugFormat and infoFormat pass arguments through
 * format; info, log and error write the text as is.
 */
package log;

import android.util.Log;

/**
 * The app's logger. Messages with arguments are formatted with String.format.
 */
public final class Logger {
    private static final String TAG = "clean";

    private Logger() {
    }

    private static String format(String msg, Object... args) {
        // With no arguments the text is returned unformatted, so a stray % in a plain message
        // can't throw; null text becomes "null".
        if (msg == null || args == null || args.length == 0) {
            return String.valueOf(msg);
        }
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }

    public static void debug(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public static void debugFormat(String msg, Object... args) {
        debug(msg, args);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void infoFormat(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void d(String msg) {
        debug(msg);
    }

    public static void i(String msg) {
        info(msg);
    }

    public static void e(Throwable e) {
        error(e);
    }

    public static void logInfo(String msg) {
        info(msg);
    }

    public static void logError(String msg) {
        error(msg);
    }
}
