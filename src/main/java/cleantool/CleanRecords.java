package cleantool;

import android.content.Context;

import clean.scan.CleanSettings;

/** The times of a clean, a cache clean and a speed-up, kept where ScanHelper reads them. */
public class CleanRecords {

    public static void saveCleanTime(Context context, long time) {
        CleanSettings.setLastCleanTaskTime(context, time);
    }

    public static void saveCacheCleanTime(Context context, long time) {
        CleanSettings.setLastCleanProgressTime(context, time);
    }

    public static void saveAccessTime(Context context, long time) {
        CleanSettings.setLastDoAccessTaskTime(context, time);
    }
}
