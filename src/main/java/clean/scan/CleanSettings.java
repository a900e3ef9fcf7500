/*
 * Stores cleaning flags and timestamps in the preference file clean_settings through PrefUtils'
 * context-based accessors.
 */
package clean.scan;

import android.content.Context;

import utils.PrefUtils;

public class CleanSettings extends PrefUtils {

    /**
     * Defaults to true until setFirstOpen stores a value.
     */
    public static boolean isFirstOpen(Context context) {
        return PrefUtils.getContextBoolean(context, "clean_settings", "firstopen", true);
    }

    public static void setFirstOpen(Context context, boolean firstopen) {
        PrefUtils.setContextBoolean(context, "clean_settings", "firstopen", firstopen);
    }

    public static void setLastCleanTaskTime(Context context, long time) {
        PrefUtils.setContextLong(context, "clean_settings", "last_clean_task_time", time);
    }

    /**
     * Returns 0 until set. ScanHelper measures both the cooling period and the background-scan
     * interval from this time, so 0 makes both look long past.
     */
    public static long getLastCleanTaskTime(Context context) {
        return PrefUtils.getContextLong(context, "clean_settings", "last_clean_task_time", 0L);
    }

    public static void setLastDoAccessTaskTime(Context context, long time) {
        PrefUtils.setContextLong(context, "clean_settings", "last_do_access_task_time", time);
    }

    public static long getLastDoAccessTaskTime(Context context) {
        return PrefUtils.getContextLong(context, "clean_settings", "last_do_access_task_time", 0L);
    }

    public static void setLastCleanProgressTime(Context context, long time) {
        PrefUtils.setContextLong(context, "clean_settings", "last_clean_progress_time", time);
    }

    /**
     * Read by ScanHelper.getReduceWeight; the default 0 makes the elapsed time huge, which gives
     * full weight.
     */
    public static long getLastCleanProgressTime(Context context) {
        return PrefUtils.getContextLong(context, "clean_settings", "last_clean_progress_time", 0L);
    }
}
