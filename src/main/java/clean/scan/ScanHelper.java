/*
 * Supports junk scanning. It uses the V1_LSKEY_106212 experiment, remote config and stored
 * timestamps to decide whether the cached scan is fresh, whether the app is in the post-clean
 * cooling period and whether a background scan is due. It also estimates RAM junk as a share of
 * used memory, scaled by the time since the last clean progress. Its file walkers measure
 * directory sizes and list plain or pattern-matched files recursively, all sharing the static
 * dirDepth counter, which each entry point resets to 0 before walking.
 */
package clean.scan;

import android.app.ActivityManager;
import android.content.Context;

import com.scanfiles.config.CleanGarbageConfig;
import com.scanfiles.config.CleanHomeConfig;
import com.scanfiles.core.FnMatch;
import com.scanfiles.core.PathOrFileInfo;

import abtest.ExperimentHelper;

import log.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.SettingsPrefs;

import yt.CacheStore;

/**
 * 垃圾扫描帮助类
 */

public class ScanHelper {
    // 当前检测目录的层级，避免无限检查
    public static int dirDepth;

    /**
     * 清理缓存是否有效。
     *
     * @return true 缓存么有失效。
     */
    public static boolean isCacheValid() {
        // This gate, and the same ones in inCoolingPeriod and needBackScan, fails when the device
        // is not in group A of V1_LSKEY_106212.
        boolean isBlock = !ScanHelper.isCleanExperimentEnabled();

        if (isBlock) {
            Logger.info("zzzScore cacheValid -> the V1_LSKEY_103625_B is A");
            return false;
        }

        // clean_cache is the entry that SilentScan.onScanFinished saves.
        CacheStore.Entry cacheEntry = CacheStore.load("clean_cache");
        if (cacheEntry == null) {
            Logger.info("zzzScore cacheValid -> the cacheData1 is null");
            return false;
        }


        // Validity in milliseconds from the configured hours; 2 hours gives 7,200,000, so a cache
        // saved 90 minutes ago is still valid.
        long scanCacheTime = CleanGarbageConfig.getInstance().getCacheValidHours() * 60 * 60 * 1000L;
        // 判断缓存有效期内获取的缓存
        if (System.currentTimeMillis() - cacheEntry.getTime() < scanCacheTime) {
            Logger.info("zzzScore cacheValid -> true");
            return true;
        }
        return false;
    }

    public static long getDirSize(File dir) {
        long dirLen = 0;
        // A null or missing path counts as 0, as does a path whose listing fails, such as a plain
        // file or an unreadable directory.
        if (dir == null || !dir.exists()) {
            return dirLen;
        }
        File[] fileArr = dir.listFiles();
        if (fileArr == null) {
            return 0;
        }


        for (File file : fileArr) {
            long fileLen = 0;
            if (file.isDirectory()) {
                // dirDepth is the depth of the walk: directories more than 8 levels down are
                // skipped and their size is not counted.
                dirDepth++;
                if (dirDepth <= 8) {
                    fileLen = getDirSize(file);
                }
                dirDepth--;
            } else {
                fileLen = file.length();
            }
            dirLen += fileLen;
        }

        return dirLen;
    }

    /**
     * 获得文件夹的大小
     *
     * @param filePath
     * @return
     */
    public static long getFileSize(String filePath) {
        // Any exception is logged and yields 0, so callers cannot tell an error from an empty
        // directory.
        try {
            File fileObj = new File(filePath);

            if (fileObj.exists() && fileObj.isFile()) {
                return fileObj.length();
            }

            // 对于目录按层级进行检测
            dirDepth = 0;
            return getDirSize(fileObj);
        } catch (Exception e) {
            Logger.error("zzzScan getFileSize fail " + e.getMessage());
        }
        return 0;
    }

    /**
     * 获取缩减的权重
     *
     * @param context
     * @return
     */
    public static double getReduceWeight(Context context) {
        // Minutes since the last clean progress; with no stored time, the default 0 makes this
        // very large and the weight becomes 1.
        long scanTime = System.currentTimeMillis() - CleanSettings.getLastCleanProgressTime(context);
        scanTime = scanTime / (60 * 1000);

        long CleanSizeReduceTime = CleanHomeConfig.getInstance().getSizeReduceHours() * 60L;
        Logger.infoFormat("zzzScore getReduceWeight -> scanTime %d CleanSizeReduceTime %d", scanTime, CleanSizeReduceTime);
        // Outside the window, or with a negative time after a clock change, the weight is 1;
        // inside the window it grows as the cube of the elapsed fraction. Example: a 4 hour window
        // is 240 minutes, and 120 minutes gives (120/240)^3 = 0.125.
        if (scanTime > CleanSizeReduceTime || scanTime < 0) {
            return 1;
        } else {
            return Math.pow((double) scanTime / CleanSizeReduceTime, 3);
        }

    }

    public static long getUsedMemory(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        am.getMemoryInfo(memInfo);
        return memInfo.totalMem - memInfo.availMem;
    }

    /**
     * 是否处于清理后的冷却期间，在这个冷却期间不再弹出应用清理需求。
     *
     * @return true 处于清理留在冷却期间。
     */
    public static boolean inCoolingPeriod(Context context) {
        boolean isBlock = !ScanHelper.isCleanExperimentEnabled();

        if (isBlock) {
            Logger.info("zzzScan inCoolingPeriod false, the 103625 is A");
            return false;
        }

        // Minutes since the last clean task; cooling holds only from 0 up to and including the
        // configured minutes, so a future timestamp never counts as cooling.
        long cleanTime = System.currentTimeMillis() - CleanSettings.getLastCleanTaskTime(context);
        cleanTime = cleanTime / (60 * 1000);
        long limitTime = CleanGarbageConfig.getInstance().getCoolingMinutes();
        boolean inCooling = cleanTime <= limitTime && cleanTime >= 0;
        Logger.info("zzzScore inCooling -> " + inCooling + " the cleanTime is " + cleanTime + " the limitTime is " + limitTime);
        return inCooling;
    }

    public static double getRamJunkSize(Context context) {
        double reduceWeight = ScanHelper.getReduceWeight(context);
        int percent = CleanHomeConfig.getInstance().getMemoryPercent();
        long lMemLen = ScanHelper.getUsedMemory(context);
        // Multiplying before dividing keeps precision in long arithmetic: 2,000,000,000 bytes used
        // at 10 percent gives 200,000,000, which a weight of 0.125 turns into 25,000,000.
        lMemLen = lMemLen * percent / 100;

        Logger.infoFormat("zzzScore initDlen -> the lMemLen is %d , the percent is %d ", lMemLen, percent);
        double junkSize = lMemLen * 1.0 * reduceWeight;
        Logger.infoFormat("zzzScore initDlen -> the reduceWeight is %f dlen -> %f", reduceWeight, junkSize);
        return junkSize;
    }

    public static boolean isCleanExperimentEnabled() {
        return ExperimentHelper.isGroup("V1_LSKEY_106212", "A");
    }

    public static boolean needBackScan(Context context) {
        boolean isBlock = !ScanHelper.isCleanExperimentEnabled();

        // 非 A 实验，不进行后台扫描
        if (isBlock) {
            Logger.info("zzzScan needBackScan false, the 103625 is A");
            return false;
        }

        CleanGarbageConfig config = CleanGarbageConfig.getInstance();

        if (!config.isSilentScanEnabled()) {
            Logger.info("zzzScan needBackScan false, the silentScanSwitch is false");
            return false;
        }

        // The user's scan setting in SettingsPrefs defaults to off, so no background scan runs
        // until it is stored as true.
        if (!SettingsPrefs.getBoolean(context, "settings_pref_scan", false)) {
            Logger.info("zzzScan needBackScan false, the PREF_KEY_SCAN is false");
            return false;
        }

        long inScanTime = System.currentTimeMillis() - CleanSettings.getLastCleanTaskTime(context);
        // Both sides are in seconds. A 12 hour interval is 43,200 s, so a clean 50,000 s ago falls
        // outside it and a scan is due; a negative elapsed time also counts as outside.
        inScanTime = inScanTime / 1000; // 秒
        // 时间间隔
        long limitTime = config.getScanIntervalHours() * 60 * 60L;   // 秒
        boolean inInterval = (inScanTime <= limitTime && inScanTime >= 0);
        Logger.info("zzzScan needBackScan inInterval is " + inInterval);
        return !inInterval;
    }

    /**
     * 列出指定目录下所有文件
     *
     * @param srcDir
     * @return
     */
    public static List<String> listFilePaths(File srcDir) {
        List<String> pathList = new ArrayList<String>();
        // Only files are listed; directories are walked down to depth 8, and a directory that
        // cannot be listed adds nothing.
        File[] fileArr = srcDir.listFiles();
        if (fileArr == null) {
            return pathList;
        }

        for (File file : fileArr) {
            if (file.isDirectory()) {
                dirDepth++;
                if (dirDepth <= 8) {
                    pathList.addAll(listFilePaths(file));
                }
                dirDepth--;
            } else {
                pathList.add(file.getAbsolutePath());
            }
        }
        return pathList;
    }

    /**
     * 根据目录获取文件列表。
     *
     * @param rootPath 根目录
     * @param subPath  子目录
     * @return
     */
    public static List<String> searchDirPaths(String rootPath, String subPath) {
        ArrayList<String> pathList = new ArrayList<String>();

        try {
            File fileObj = new File(rootPath, subPath);

            // A missing path or a plain file returns the empty list instead of throwing.
            if (fileObj != null && fileObj.exists() && !fileObj.isFile()) {
                // 列出目录下的文件
                dirDepth = 0;
                return listFilePaths(fileObj);
            }
        } catch (Exception e) {
            Logger.error("zzzScan searchDirPath fail " + e.getMessage());
        }

        return pathList;
    }

    /**
     * 列出指定目录下所有文件
     *
     * @param srcDir
     * @param pattern 匹配模式
     * @return
     */
    public static List<PathOrFileInfo> searchFuzzyFiles(File srcDir, String pattern) {
        List<PathOrFileInfo> infoList = new ArrayList<PathOrFileInfo>();
        File[] fileArr = srcDir.listFiles();
        if (fileArr == null) {
            return infoList;
        }


        for (File file : fileArr) {
            if (file.isDirectory()) {
                // 忽略层级太深的文件
                dirDepth++;
                if (dirDepth <= 8) {
                    infoList.addAll(searchFuzzyFiles(file, pattern));
                }
                dirDepth--;
            } else {
                // 路径按 Unix Shell 的方式进行匹配
                if (FnMatch.match(pattern, file.getAbsolutePath(), 0, FnMatch.Flag.PATHNAME)) {
                    // Each match records the file's length and the absolute path the pattern was
                    // tested against.
                    PathOrFileInfo info = new PathOrFileInfo();
                    info.fileSize = file.length();
                    info.filePath = file.getAbsolutePath();
                    infoList.add(info);
                }
            }
        }
        return infoList;
    }

    /**
     * 根据目录及匹配模式获取文件列表。
     *
     * @param rootPath 根目录
     * @param pattern  匹配模式
     * @return
     */
    public static List<PathOrFileInfo> searchFuzzyDirPaths(String rootPath, String pattern) {
        ArrayList<PathOrFileInfo> infoList = new ArrayList<PathOrFileInfo>();

        try {
            // The pattern is matched against whole file paths. Only rootPath is walked.
            File fileObj = new File(rootPath);

            // Resets the shared depth before the walk, as getFileSize and searchDirPaths do; an
            // exception is logged and gives an empty list.
            if (fileObj != null && fileObj.exists() && !fileObj.isFile()) {
                dirDepth = 0;
                return searchFuzzyFiles(fileObj, pattern);
            }
        } catch (Exception e) {
            Logger.error("zzzScan searchFuzzyDirPath fail " + e.getMessage());
        }

        return infoList;
    }
}
