/*
 * Runs a garbage scan in the background when the app is not in the foreground and ScanHelper says
 * one is due, then saves the scanner's result to the clean_cache entry that
 * ScanHelper.isCacheValid reads. The static scanning flag allows one scan at a time: it is set
 * before the scan starts and cleared in onScanFinished. Scans start after a one-second delay
 * through scheduleScan, or when the main thread goes idle after message 128403.
 */
package clean.scan;

import permission.PermissionUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import log.Logger;

import yt.CacheStore;

import msg.MsgHandler;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import core.AppContext;
import core.StatReporter;

import org.json.JSONObject;

import scanner.GarbageScanner;

import utils.PrefUtils;

/**
 * 静默检测
 */
public class SilentScan {

    // 结果缓存
    public static String scanResultFileName = "wk_clean_scan_result";
    // 记录检查结果加载总大小的
    public static String scanCachePrefName = "wk_clean_scan_cache";

    public static boolean scanning;

    /**
     * 开始检测
     */
    public static void startSilentScan() {
        Context context = AppContext.getAppContext();
        if (AppContext.getApplication().isAppForeground()) {
            Logger.info("zzzScan needBackScan false, the app in the foreground");
            return;
        }
        if (scanning) {
            Logger.info("zzzScan needBackScan false, the scanning is true");
            return;
        }

        if (!PermissionUtils.hasPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Logger.info("zzzScan needBackScan false, the WRITE_EXTERNAL_STORAGE is false");
            return;
        }

        if (!ScanHelper.needBackScan(context)) {
            return;
        }

        scanning = true;

        GarbageScanner scanHolder = new GarbageScanner();
        scanHolder.setContext(context);
        scanHolder.startScan(result -> onScanFinished(scanHolder, result));
    }

    // 删除扫描结果加缓存
    public static void clearScanResult(Context context) {
        File scanResultFile = new File(getScanResultPath(context));
        if (scanResultFile != null && scanResultFile.exists()) {
            scanResultFile.delete();
        }

        saveScanSize(0L);
    }

    // 记录进入app的时间
    public static void recordEnterTime(Context context) {
        // Stored under last_enter_time in the wk_clean_scan_cache pref file, the same file that
        // holds the scan sizes.
        PrefUtils.setFileLong(scanCachePrefName, "last_enter_time", System.currentTimeMillis());
    }


    public static void scheduleScan() {
        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, such as the main thread.
        Handler delayer = new Handler();
        delayer.postDelayed(() -> {
            triggerScan();
        }, 1000);
    }

    public static void onScanFinished(GarbageScanner holder, boolean result) {
        scanning = false;
        // Saves whatever the scanner holds, then reports cl_cache_update_finish with source
        // silentScan.
        boolean saved = CacheStore.save("clean_cache", holder.getScanResult(), holder.getScanDetail());
        Logger.info("zzzScan saveCache status: " + saved);
        Map values = new HashMap();
        values.put("source", "silentScan");
        StatReporter.onEvent("cl_cache_update_finish", new JSONObject(values).toString());
    }

    public static void triggerScan() {
        startSilentScan();
    }

    public static String getScanResultPath(Context context) {
        // The result file lives in the app's internal files directory under scanResultFileName.
        File scanResultFile = new File(context.getFilesDir(), scanResultFileName);
        return scanResultFile.getAbsolutePath();
    }

    /**
     * Writing a size also resets bubblesSize and bubblesTime to 0 in the same pref file, which is
     * how clearScanResult zeroes all three.
     */
    public static void saveScanSize(long len) {
        PrefUtils.setFileLong(scanCachePrefName, "scanSize", len);
        PrefUtils.setFileLong(scanCachePrefName, "bubblesSize", 0L);
        PrefUtils.setFileLong(scanCachePrefName, "bubblesTime", 0L);
    }

    @SuppressLint("HandlerLeak")
    public static MsgHandler messageHandler = new MsgHandler(
            new int[]{
                    128403,
                    128201,
            }
    ) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case 128403:
                    // 主线程空闲时再开始检测
                    Looper.myQueue().addIdleHandler(() -> {
                        startSilentScan();
                        // Returning false removes this idle handler after its first run, so each
                        // message leads to at most one scan attempt.
                        return false;
                    });
                    break;
            }
        }

    };

}
